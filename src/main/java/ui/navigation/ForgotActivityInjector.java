/*
 * Component contract that injects dependencies into a given ForgotActivity.
 */
package ui.navigation;

import com.prirezo.sdk.ui.auth.ForgotActivity;

public interface ForgotActivityInjector {
    void inject(ForgotActivity activity);
}
