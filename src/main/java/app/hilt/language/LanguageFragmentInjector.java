package app.hilt.language;

import com.prirezo.app.ui.settings.language.LanguageFragment;

/**
 * Injector interface for {@link app.hilt.language.HiltLanguageFragment}.
 *
 * Injects the dependencies of a {@link LanguageFragment} when it is first attached.
 */
public interface LanguageFragmentInjector {
    /**
     * Called only from onAttach, and at most once per instance.
     */
    void inject(LanguageFragment fragment);
}
