/*
 * Entry point the splash activity's component is cast to when the splash screen is injected.
 */
package app.hilt.activity;

import com.prirezo.app.ui.activity.splash.SplashScreenActivity;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashScreenActivity splashScreenActivity);
}
