/*
 * Injection entry point that the fare-rule Hilt base fragment casts its generated component to and
 * calls once on first attach.
 */
package app.farerule.view;

public interface FragmentInjector {
    void inject();
}
