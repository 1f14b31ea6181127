/*
 * Declares the injection call that LoginBaseFragment makes on its cast component.
 */
package app.listeners;

import com.prirezo.app.ui.login.LoginFragment;

public interface LoginFragmentComponent {
    void injectLoginFragment(LoginFragment fragment);
}
