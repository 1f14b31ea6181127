/*
 * Shows a dialog for a non-zero date error code from the return fragment. Code 0 resets the view
 * model's dates instead.
 */
package app.booking.result

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnDateErrorHandler(private val fragment: ResultFlightReturnFragment) : (Int) -> Unit {
  override fun invoke(error: Int) {
    error.takeIf { it != 0 }.apply {
      // Inside apply, this holds the code or null, so this return leaves invoke after the reset.
      if (this == null) {
        fragment.viewModel.setDates()
        return
      }

      // Codes 1 to 5 each select a message. For example, 3 shows the return change-date error.
      val message: Int = when (error) {
        1 -> R.string.booking_search_date_departure_error
        2 -> R.string.booking_result_change_date_error
        3 -> R.string.booking_result_change_date_return_error
        4 -> R.string.booking_result_change_date_mt_error
        5 -> R.string.booking_result_change_date_return_mt_error
        else -> 0
      }
      FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(message))
    }
  }
}
