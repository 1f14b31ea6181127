package app.inject;

/**
 * Marks a class whose static methods provide an injected value (ApplicationProvider).
 */
public interface Factory {
}
