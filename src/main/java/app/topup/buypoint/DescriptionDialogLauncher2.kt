/*
 * Shows the description in a promotion dialog, passed as ARGS_DES and hosted in the fragment's
 * child fragment manager; empty or whitespace-only text shows nothing.
 */
package app.topup.buypoint

import androidx.core.os.bundleOf
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import app.register.step1.PromotionDialogFragment

/**
 * Shows a description dialog unless the text is blank.
 */
internal class DescriptionDialogLauncher2(private val fragment: BuyPointFragment) :
    (String) -> Unit {
    override fun invoke(desc: String) {
        if (!desc.isBlank()) {
            val dialog = PromotionDialogFragment()
            dialog.arguments = bundleOf("ARGS_DES" to desc)
            dialog.show(fragment.childFragmentManager, PromotionDialogFragment::class.java.name)
        }
    }
}
