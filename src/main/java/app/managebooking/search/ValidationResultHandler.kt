/*
 * Takes a validation result, clears both field errors, and then either searches with the entered
 * surname, code and ignoreCheckBox state or shows one error.
 */
package app.managebooking.search

import booking.pnr2.PnrValidationError
import app.databinding2.ManageBookingSearchBinding

internal class ValidationResultHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val errors = p1 as Set<*>
        fragment.apply {
            showCodeError(false)
            showSurNameError(false)
            if (errors.isEmpty()) {
                // Throws if viewDataBinding is null or is not a ManageBookingSearchBinding.
                val binding = viewDataBinding!! as ManageBookingSearchBinding
                viewModel.searchBooking(binding.lastNameInput.text.toString(),
                    binding.bookingCodeInput.text.toString(),
                    "TYPE_SEARCH",
                    binding.ignoreCheckBox.isChecked)
            } else {
                // Only the first matching error is shown: with both fields empty, only the code
                // error appears.
                when {
                    errors.contains(PnrValidationError.CODE_EMPTY) -> showCodeError(true)
                    errors.contains(PnrValidationError.SUR_NAME_EMPTY) -> showSurNameError(true)
                }
            }
        }

    }
}
