package app.dashboard;

import com.prirezo.sdk.ui.dashboard.WebViewCobrandCardActivity;

import callback.InjectCallback;

/**
 * Callback that injects a WebViewCobrandActivityBase through its component the first time it runs.
 */
public final class WebViewCobrandInjectListener implements InjectCallback {

    public final WebViewCobrandActivityBase activity;

    public WebViewCobrandInjectListener(WebViewCobrandActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void inject() {
        // The activity's injected flag keeps repeated callbacks from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            ((WebViewCobrandActivityInjector) activity.generatedComponent())
                    .injectWebViewCobrandActivity((WebViewCobrandCardActivity) activity);
        }
    }
}
