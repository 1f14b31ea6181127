/*
 * Declares the call that ReferralContextListener makes on the component to inject a
 * ReferralActivity.
 */
package app.referral;

import com.prirezo.sdk.ui.referral.ReferralActivity;

public interface ReferralActivityComponent {
    void injectReferralActivity(ReferralActivity referralActivity);
}
