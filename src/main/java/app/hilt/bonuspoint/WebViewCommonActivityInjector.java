/*
 * Lets the cast activity component inject a WebViewCommonActivity's dependencies.
 */
package app.hilt.bonuspoint;

import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity;

public interface WebViewCommonActivityInjector {

    void inject(WebViewCommonActivity activity);
    
}
