/*
 * Shows a confirmation dialog with the class error message when the observed error flag becomes
 * true.
 */
package app.booking.result

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

internal class ReturnErrorObserver(private val fragment: ResultFlightReturnFragment) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        // A false value is ignored, so clearing the flag never dismisses a dialog that is already
        // shown.
        if (it) {
            FragmentAnalytics.showConfirmDialog(
                    fragment, fragment.getString(R.string.booking_result_error_class))
        }
    }

}
