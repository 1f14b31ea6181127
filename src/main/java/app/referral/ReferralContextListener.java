/*
 * Injects a ReferralActivity once when its context becomes available, guarded by the activity's
 * injected flag.
 */
package app.referral;

import com.prirezo.sdk.ui.referral.ReferralActivity;

import callback.InjectCallback;

public final class ReferralContextListener implements InjectCallback {

    public final BaseReferralActivity activity;

    public ReferralContextListener(BaseReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Setting the flag first makes any later callback a no-op; the cast throws unless the
        // activity is a ReferralActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((ReferralActivityComponent) activity.generatedComponent()).injectReferralActivity((ReferralActivity) activity);
        }
    }
}
