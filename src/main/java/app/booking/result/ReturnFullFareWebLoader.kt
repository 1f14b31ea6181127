/*
 * Shows the full fare sheet with its title; nothing happens while fullFareHelper is null.
 */
package app.booking.result

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnFullFareWebLoader(
    val fragment: ResultFlightReturnFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.fullFareHelper?.showSheet(fragment.getString(R.string.booking_result_full_fare_title))
    }
}
