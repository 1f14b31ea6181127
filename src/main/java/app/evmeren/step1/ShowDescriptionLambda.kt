/*
 * Shows a non-blank description in a PromotionDialogFragment under ARGS_DES; blank or
 * whitespace-only text shows nothing.
 */
package app.evmeren.step1

import androidx.core.os.bundleOf
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment
import app.register.step1.PromotionDialogFragment

internal class ShowDescriptionLambda(
    private val fragment: EvmeRenStep1Fragment
) : (String) -> Unit {
    override fun invoke(description: String) {
        description.takeIf {
            it.isNotBlank()
        }?.let {
            // The dialog is shown through the parent fragment manager, not the child one.
            PromotionDialogFragment().apply {
                arguments = bundleOf("ARGS_DES" to it)
            }.show(fragment.parentFragmentManager, PromotionDialogFragment::class.java.name)
        }
    }
}
