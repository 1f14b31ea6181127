package app.forgotpassword;

import com.prirezo.app.ui.login.business.LoginBusinessFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface ForgotPasswordFragmentComponent {
    void injectLoginBusinessFragment(LoginBusinessFragment fragment);
}
