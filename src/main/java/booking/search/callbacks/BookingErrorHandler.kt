/*
 * Turns an integer status code into UI feedback. Only code 2 shows a dialog with the booking
 * status error string, through showConfirmDialog imported as display.
 */
package booking.search.callbacks

import app.ui.showConfirmDialog as display
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.search.SearchFragment

internal class BookingErrorHandler(private val fragment: SearchFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        when (code) {
            0, 1 -> fragment.viewModel

            2 -> {
                fragment.viewModel
                fragment.display(fragment.getString(R.string.booking_bbc_error_status))
            }
        }
    }
}
