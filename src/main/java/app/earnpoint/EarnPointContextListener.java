/*
 * Performs the one-time injection of an EarnPointActivity when its context becomes available,
 * guarded by the activity's injected flag.
 */
package app.earnpoint;

import com.prirezo.sdk.ui.earnpoint.EarnPointActivity;

import callback.InjectCallback;

public final class EarnPointContextListener implements InjectCallback {

    public final BaseEarnPointActivity activity;

    public EarnPointContextListener(BaseEarnPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag is set before injecting, so a repeated callback does nothing; the cast throws
        // unless the activity is an EarnPointActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((EarnPointActivityComponent) activity.generatedComponent()).injectEarnPointActivity((EarnPointActivity) activity);
        }
    }
}
