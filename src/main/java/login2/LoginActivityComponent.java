/*
 * Component contract with one method that injects a LoginActivity instance.
 */
package login2;

import com.prirezo.app.ui.activity.login.LoginActivity;

public interface LoginActivityComponent {
  void injectLoginActivity(LoginActivity activity);
}
