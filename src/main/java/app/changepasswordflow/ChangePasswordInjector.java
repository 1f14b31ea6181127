package app.changepasswordflow;

import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface ChangePasswordInjector {
    void injectChangePasswordPinFragment(ChangePasswordPinFragment fragment);
}
