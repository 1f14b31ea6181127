/*
 * Injects a WebViewCommonBaseActivity when its context becomes available, casting it to
 * WebViewCommonActivity and its component to WebViewCommonActivityInjector.
 */
package app.hilt.bonuspoint;

import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity;

import callback.InjectCallback;

public final class WebViewCommonActivityInjectionCallback implements InjectCallback {

    public final WebViewCommonBaseActivity activity;

    public WebViewCommonActivityInjectionCallback(WebViewCommonBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!activity.injected) {
            // Set before injecting, so only the first context-available call injects.
            activity.injected = true;
            ((WebViewCommonActivityInjector) activity.generatedComponent()).inject((WebViewCommonActivity) activity);
        }
    }
}
