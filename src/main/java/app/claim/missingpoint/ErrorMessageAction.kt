/*
 * Reports a claim form validation error. The code selects the one matching input to highlight it
 * and deselects the rest. Its message is then shown in a confirm dialog through FragmentAnalytics.
 */
package app.claim.missingpoint

import com.prirezo.app.R
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment
import app.ui.FragmentAnalytics

internal class ErrorMessageAction(
    private val fragment: ClaimMissingPointFragment
) : (Int) -> Unit {
    override fun invoke(errorType: Int) {
        val binding = fragment.binding!!
        // Codes 6 and 8 both map to departure-date messages, so both highlight editText. For
        // example, code 8 selects editText and deselects the other six views.
        binding.editText.isSelected = errorType in intArrayOf(6, 8)
        binding.spinner.isSelected = errorType == 7
        binding.firstInput.isSelected = errorType == 2
        binding.hintText.isSelected = errorType == 3
        binding.labelText.isSelected = errorType == 4
        binding.secondInput.isSelected = errorType == 1
        binding.thirdInput.isSelected = errorType == 5

        // Callers must pass a code from 1 to 8, because any other code selects no view and asks
        // getString for resource 0, which throws. msg is null only when the fragment has no
        // context.
        val msg = fragment.context?.getString(
            when (errorType) {
                1 -> R.string.claim_bonus_point_pnr_code_empty_error
                2 -> R.string.claim_bonus_point_flight_number_empty_error
                3 -> R.string.claim_bonus_point_origin_code_empty_error
                4 -> R.string.claim_bonus_point_destination_code_empty_error
                5 -> R.string.claim_bonus_point_ticket_number_empty_error
                6 -> R.string.claim_bonus_point_departure_date_empty_error
                7 -> R.string.claim_bonus_point_airline_empty_error
                8 -> R.string.claim_bonus_point_departure_date_less_than_today_error
                else -> 0
            }
        )
        FragmentAnalytics.showConfirmDialog(fragment, msg, null)
    }
}
