/*
 * Injects a LoginBaseActivity once through inject(), by fetching the activity's generated
 * component as LoginActivityComponent and passing it the activity cast to LoginActivity.
 */
package login2;

import com.prirezo.app.ui.activity.login.LoginActivity;

import callback.InjectCallback;

public final class LoginActivityInjector implements InjectCallback {
  public final LoginBaseActivity activity;

  public LoginActivityInjector(LoginBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void inject() {
    if (activity.injected) {
      return;
    }

    // Set first so any repeat call returns early.
    activity.injected = true;
    LoginActivityComponent component = ((LoginActivityComponent) activity.generatedComponent());
    component.injectLoginActivity((LoginActivity) activity);
  }
}
