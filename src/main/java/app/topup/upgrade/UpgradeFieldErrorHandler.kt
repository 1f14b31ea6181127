/*
 * Handles a validation result code from the upgrade form. Code 0 opens the terms sheet, whose
 * action submits the qualifying request. Codes 1 to 6 show a confirm dialog with the matching
 * error text. Codes 1 to 5 also focus the offending input field.
 */
package app.topup.upgrade

import app.databinding2.InputFormBinding as FragmentUpgradeQualifyingBinding
import app.ui.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment
import kotlin.jvm.internal.Lambda
import androidx.core.os.bundleOf

class UpgradeFieldErrorHandler(private val fragment: UpgradeQualifyingFragment) :
    Lambda<Unit>(1), (Int) -> Unit {

    override operator fun invoke(p1: Int) {
        // Codes outside 0 to 6 show no dialog.
        when (p1) {
            0 -> {
                val dialog = TermsBottomSheet(SubmitQualifyingAction(fragment))
                // This passes the terms as they are in the view model at this moment, which may be
                // null.
                dialog.arguments =
                    bundleOf("TERM_CONDITION_ITEM" to fragment.viewModel.terms.value)
                dialog.show(fragment.parentFragmentManager, "javaClass")
            }
            1 -> fragment.showConfirmDialog(fragment.getString(R.string.top_up_vat_company_name_empty))
            2 -> fragment.showConfirmDialog(fragment.getString(R.string.top_up_vat_company_email_empty))
            3 -> fragment.showConfirmDialog(fragment.getString(R.string.top_up_vat_company_id_empty))
            4 -> fragment.showConfirmDialog(fragment.getString(R.string.top_up_vat_company_address_empty))
            5 -> fragment.showConfirmDialog(fragment.getString(R.string.top_up_vat_company_email_pattern_error))
            6 -> fragment.showConfirmDialog(fragment.getString(R.string.top_up_terms_error))
        }

        // Focus the input field that failed validation
        val headerView = (fragment.binding!! as FragmentUpgradeQualifyingBinding).headerView
        // Codes 2 and 5 both report email problems and both focus inputTwo. Codes 0 and 6, and any
        // other code, focus nothing.
        val scrollToView = when (p1) {
            1 -> headerView.inputThree
            2 -> headerView.inputTwo
            3 -> headerView.inputFour
            4 -> headerView.inputOne
            5 -> headerView.inputTwo
            else -> null
        }
        scrollToView?.apply {
            isSelected = true
            requestFocus()
            // This puts the cursor after the existing text, for example at position 12 for a
            // 12-character entry.
            setSelection(length())
        }
    }
}
