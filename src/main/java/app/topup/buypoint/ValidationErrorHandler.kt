/*
 * Turns a validation result code into the next step of the buy-point form: code 0 opens the terms
 * bottom sheet, codes 1 to 10 show the matching error dialog, and codes 1 to 5 then focus the
 * input at fault. Codes 7 to 10 concern the point package, so they mark optionOne's point spinner
 * as selected instead. A code outside 0 to 10 does nothing.
 */
package app.topup.buypoint

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment.Companion.getBinding
import androidx.core.os.bundleOf
import app.support.AppUtils
import app.ui.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import kotlin.jvm.internal.Lambda

class ValidationErrorHandler(val fragment: BuyPointFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val errorType = p1 as Int
        val layout = fragment.getBinding().optionOne
        // Show the message for the validation result code
        when (errorType) {
            0 -> {
                val dialog = BuyPointTermsBottomSheet(
                    SubmitBuyPointAction(fragment)
                )
                // The sheet gets the terms held in fragment.viewModel.termCondition at this
                // moment, and SubmitBuyPointAction is passed to its constructor.
                dialog.arguments = bundleOf(
                    "TERM_CONDITION_ITEM" to fragment.viewModel.termCondition.value
                )
                dialog.show(fragment.parentFragmentManager, BuyPointTermsBottomSheet::class.java.name)
            }

            1 -> {
                fragment.showConfirmDialog(
                    fragment.getString(R.string.top_up_vat_company_name_empty)
                )
            }

            2 -> {
                fragment.showConfirmDialog(
                    fragment.getString(R.string.top_up_vat_company_email_empty)
                )
            }

            3 -> {
                fragment.showConfirmDialog(
                    fragment.getString(R.string.top_up_vat_company_id_empty)
                )
            }

            4 -> {
                fragment.showConfirmDialog(
                    fragment.getString(R.string.top_up_vat_company_address_empty)
                )
            }

            5 -> {
                fragment.showConfirmDialog(
                    fragment.getString(R.string.top_up_vat_company_email_pattern_error)
                )
            }

            6 -> {
                fragment.showConfirmDialog(
                    fragment.getString(R.string.top_up_terms_error)
                )
            }

            7 -> {
                layout.pointSpinner.isSelected = true
                fragment.showConfirmDialog(
                    
                        fragment.getString(R.string.top_up_vat_bonus_package_empty)
                )
            }

            8 -> {
                layout.pointSpinner.isSelected = true
                fragment.showConfirmDialog(
                    
                        fragment.getString(R.string.top_up_vat_bonus_package_error)
                )
            }

            // The min and max in codes 9 and 10 come from sharedViewModel.buyPointRate, which
            // BuyPointRateHandler stores when a rate arrives, formatted with
            // AppUtils.formatThousands like the spinner labels.
            9 -> {
                layout.pointSpinner.isSelected = true
                fragment.showConfirmDialog(
                    
                        fragment.getString(
                            R.string.top_up_vat_bonus_package_error_min,
                            AppUtils.formatThousands(
                                fragment.sharedViewModel.buyPointRate.buyPoint?.minBuyPoint
                            )
                        )
                )
            }

            10 -> {
                layout.pointSpinner.isSelected = true
                fragment.showConfirmDialog(
                    
                        fragment.getString(
                            R.string.top_up_vat_bonus_package_error_max,
                            AppUtils.formatThousands(
                                fragment.sharedViewModel.buyPointRate.buyPoint?.maxBuyPoint
                            )
                        )
                )
            }
        }
        // Focus the input that failed validation
        val editText = when (errorType) {
            1 -> layout.toolbarBinding.companyNameInput
            2 -> layout.toolbarBinding.emailInput
            3 -> layout.toolbarBinding.idInput
            4 -> layout.toolbarBinding.addressInput
            // Codes 2 and 5 both lead to the email input, one for an empty value and one for a bad
            // pattern.
            5 -> layout.toolbarBinding.emailInput
            else -> null
        }
        editText?.apply {
            isSelected = true
            requestFocus()
            // Moves the cursor to the end of the existing text so typing continues after it.
            setSelection(length())
        }
    }
}
