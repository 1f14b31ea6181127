package login;

import com.prirezo.sdk.ui.auth.login.LoginFragment;

/**
 * Component tiêm phụ thuộc cho LoginFragment.
 */
public interface LoginInjector {

  /**
   * Receives this fragment once per instance, on its first attach.
   */
  void injectLogin(LoginFragment fragment);
}
