/*
 * Component-side hook that injects the members of a WebViewCobrandCardActivity.
 */
package app.dashboard;

import com.prirezo.sdk.ui.dashboard.WebViewCobrandCardActivity;

public interface WebViewCobrandActivityInjector {

    void injectWebViewCobrandActivity(WebViewCobrandCardActivity activity);
}
