package app.auth;

import com.prirezo.sdk.ui.auth.login.LoginFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface AuthFragmentInjector {
    void injectLogin(LoginFragment fragment);
}
