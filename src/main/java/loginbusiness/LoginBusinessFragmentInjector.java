/*
 * Injection entry point reached by casting BaseLoginBusinessFragment's generated component.
 */
package loginbusiness;

import com.prirezo.app.ui.login.business.LoginBusinessFragment;

public interface LoginBusinessFragmentInjector {
    void injectLoginBusinessFragment(LoginBusinessFragment fragment);
}
