package app.verification;

import com.prirezo.app.ui.login.verification_codes.VerificationCodesFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface VerificationInjector {
    void injectVerificationCodesFragment(VerificationCodesFragment fragment);
}
