/*
 * Declares the call that EarnPointContextListener makes on the component to inject an
 * EarnPointActivity.
 */
package app.earnpoint;

import com.prirezo.sdk.ui.earnpoint.EarnPointActivity;

public interface EarnPointActivityComponent {

    void injectEarnPointActivity(EarnPointActivity earnPointActivity);
}
