package app.settings;

import com.prirezo.app.ui.settings.confirm_password.ConfirmPasswordSettingFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface SettingsFragmentInjector {
    void injectConfirmPasswordSettingFragment(ConfirmPasswordSettingFragment fragment);
}
