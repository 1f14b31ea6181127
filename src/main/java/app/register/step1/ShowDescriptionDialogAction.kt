/*
 * Shows the promotion dialog with a given description, skipping it when the text is empty or
 * whitespace only.
 */
package app.register.step1

import androidx.core.os.bundleOf
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment

class ShowDescriptionDialogAction(
    private val fragment: RegisterStep1Fragment
) : (String) -> Unit {

    override fun invoke(description: String) {
        if (!description.isBlank()) {
            val dialog = PromotionDialogFragment()
            // The "ARGS_DES" key must match the one PromotionDialogFragment reads.
            dialog.arguments = bundleOf("ARGS_DES" to description)
            dialog.show(fragment.parentFragmentManager, PromotionDialogFragment::class.java.name)
        }
    }
}
