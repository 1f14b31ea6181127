/*
 * Reacts to a date-validation code from the departure results screen. Code 0 commits the chosen
 * dates through the view model, and any other code picks a matching message and shows it in a
 * confirm dialog.
 */
package app.booking.result

import app.ui.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class DateErrorHandler(private val fragment: ResultFlightDepartureFragment) : (Int) -> Unit {
    override fun invoke(errorType: Int) {
        if (errorType == 0) {
            fragment.viewModel.setDates()
        } else {
            // Codes 2 to 5 each map to their own change-date message, and any other code falls
            // back to the departure-date message.
            val errorMsg = fragment.getString(
                    when (errorType) {
                        0 -> R.string.booking_search_date_departure_error
                        2 -> R.string.booking_result_change_date_error
                        3 -> R.string.booking_result_change_date_return_error
                        4 -> R.string.booking_result_change_date_mt_error
                        5 -> R.string.booking_result_change_date_return_mt_error
                        else -> R.string.booking_search_date_departure_error
                    }
            )
            fragment.showConfirmDialog(errorMsg)
        }
    }
}
