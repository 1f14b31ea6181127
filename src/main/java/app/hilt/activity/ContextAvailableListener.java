/*
 * Listener that injects the splash activity through its Hilt component the first time a context
 * becomes available; the injected flag stops any later callbacks from injecting again.
 */
package app.hilt.activity;

import com.prirezo.app.ui.activity.splash.SplashScreenActivity;

import callback.InjectCallback;

public final class ContextAvailableListener implements InjectCallback {
    public final BaseSplashActivity activity;

    public ContextAvailableListener(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        BaseSplashActivity splashActivity = this.activity;
        if (!splashActivity.injected) {
            splashActivity.injected = true;
            ((SplashActivityInjector) splashActivity.generatedComponent()).injectSplashActivity(
                    (SplashScreenActivity) splashActivity);
        }
    }
}
