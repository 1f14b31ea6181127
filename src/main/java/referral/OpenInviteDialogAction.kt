/*
 * Shows ConfirmInviteFriendDialog for a Referral result, using the parent fragment manager and the
 * dialog class name as tag.
 */
package referral

import app.referral2.Referral
import com.prirezo.sdk.ui.referral.referral.ReferralFragment

class OpenInviteDialogAction(private val referralFragment: ReferralFragment) : (Referral) -> Unit {

    override fun invoke(p1: Referral) {
        ConfirmInviteFriendDialog().show(referralFragment.parentFragmentManager, ConfirmInviteFriendDialog::class.java.name)
    }
}
