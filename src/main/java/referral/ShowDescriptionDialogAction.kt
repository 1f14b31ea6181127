/*
 * Shows non-blank promotion text in a PromotionDialogFragment under the ARGS_DES argument, using
 * the referral fragment's child fragment manager; blank text shows nothing.
 */
package referral

import androidx.core.os.bundleOf
import app.register.step1.PromotionDialogFragment
import com.prirezo.sdk.ui.referral.referral.ReferralFragment

class ShowDescriptionDialogAction(private val referralFragment: ReferralFragment) : (String) -> Unit {

    override fun invoke(p1: String) {
        if (!p1.isBlank()) {
            PromotionDialogFragment().apply {
                arguments = bundleOf("ARGS_DES" to p1)
            }.show(referralFragment.childFragmentManager, PromotionDialogFragment::class.java.name)
        }
    }
}
