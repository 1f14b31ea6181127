/*
 * Shows a confirm dialog with the booking class error text when invoked with true; false does
 * nothing.
 */
package app.booking.result

import app.ui.showConfirmDialog
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class ClassErrorHandler(private val fragment: ResultFlightDepartureFragment) : (Boolean) -> Unit {
    override fun invoke(isWarning: Boolean) {
        if (isWarning) {
            fragment.showConfirmDialog(fragment.getString(com.prirezo.app.R.string.booking_result_error_class))
        }
    }
}
