/*
 * Turns an integer form-check code into a reaction on the transfer form. Code 0 copies the view
 * model's transferForm into the shared view model's uiState and opens the terms sheet, whose
 * OpenConfirmDialogAction carries the flow on. Every other code may flag the matching input and
 * then shows a confirm dialog with its message.
 */
package app.evmeren.step1

import androidx.core.os.bundleOf
import com.prirezo.app.R
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment
import app.support.AppUtils.formatThousands
import app.transferpoint.terms.TermsTransferPointSheet
import app.ui.showConfirmDialog

class FieldErrorLambda (
    private val fragment: EvmeRenStep1Fragment
) : (Int) -> Unit {
    // Code 0 opens the terms sheet; any other code marks the faulty field and shows its message.
    override fun invoke(code: Int) {
        code.let {
            when (it) {
                0 -> {
                    // The form is stored in the shared view model before the sheet is shown, so it
                    // is already there when the sheet's action can run.
                    fragment.sharedViewModelLazy.value.let {
                        it.uiState = fragment.viewModel.transferForm
                    }
                    val sheet = TermsTransferPointSheet(OpenConfirmDialogAction(fragment))
                    // The arguments are set before show, so the sheet has the current
                    // termConditionState value under TERM_CONDITION_ITEM.
                    sheet.arguments = bundleOf(
                        "TERM_CONDITION_ITEM" to fragment.viewModel.termConditionState.value
                    )
                    sheet.show(fragment.childFragmentManager, TermsTransferPointSheet::class.java.name)
                }
                else ->
                    fragment.binding.also { binding ->
                        val inputField = when (it) {
                            1, 12, 13 -> binding.pointEdit
                            2, 8, 9, 10, 11 -> binding.amountEdit
                            4 -> binding.pointInfo.inputThree
                            5 -> binding.pointInfo.inputOne
                            6 -> binding.pointInfo.inputFour
                            7 -> binding.pointInfo.inputTwo
                            else -> null
                        }
                        // Selects and focuses the field and puts the cursor after its last
                        // character, for example at 5 for "12345". Null text puts the cursor at 0.
                        inputField?.also { field ->
                            field.isSelected = true
                            field.requestFocus()
                            field.setSelection(field.text?.length ?: 0)
                        }

                        // Codes 12 and 13 reuse code 1's message, and any unlisted code shows an
                        // empty message.
                        fragment.showConfirmDialog(
                            when (it) {
                                1 -> fragment.getString(R.string.transfer_point_membership_number_empty_error)
                                2 -> fragment.getString(R.string.transfer_point_point_to_transfer_empty_error)
                                3 -> fragment.getString(R.string.transfer_point_issueVat_invoice_empty_error)
                                4 -> fragment.getString(R.string.top_up_vat_company_name_empty)
                                5 -> fragment.getString(R.string.top_up_vat_company_address_empty)
                                6 -> fragment.getString(R.string.top_up_vat_company_id_empty)
                                7 -> fragment.getString(R.string.top_up_vat_company_email_pattern_error)
                                8 -> fragment.getString(R.string.transfer_point_point_to_transfer_invalid_error)
                                // The limits come from the latest buyPointRateState value. When
                                // the rate or its transferPoint is missing, formatThousands
                                // receives null.
                                9 -> fragment.getString(
                                    R.string.transfer_point_point_lower_min_error,
                                    formatThousands(fragment.viewModel.buyPointRateState.value?.transferPoint?.minTransferPoint)
                                )
                                10 -> fragment.getString(
                                    R.string.transfer_point_point_greater_max_error,
                                    formatThousands(fragment.viewModel.buyPointRateState.value?.transferPoint?.maxTransferPoint)
                                )
                                11 -> fragment.getString(R.string.transfer_point_point_greater_available_error)
                                12 -> fragment.getString(R.string.transfer_point_membership_number_empty_error)
                                13 -> fragment.getString(R.string.transfer_point_membership_number_empty_error)
                                77 -> fragment.getString(R.string.top_up_vat_company_email_empty)
                                else -> ""
                            }
                        )
                    }
            }
        }
    }
}
