package component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt-style activity or fragment base that builds and holds its own component; Hilt's
 * component managers look for this type on the host when they build a child component.
 */
public interface ComponentManagerOwner extends GeneratedComponentManager<Object> {
}
