/*
 * Shows the fragment's web view sheet, titled with the full-fare title string.
 */
package app.booking.result

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class FullFareTitleAction(private val fragment: ResultFlightDepartureFragment) : () -> Unit {
    override fun invoke() {
        val title = fragment.getString(R.string.booking_result_full_fare_title)
        fragment.webView.showSheet(title)
    }
}
