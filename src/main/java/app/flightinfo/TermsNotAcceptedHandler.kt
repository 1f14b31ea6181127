/*
 * Shows a warning dialog when the terms were not accepted, with a rebook-specific message in the
 * REBOOK flow and a general one otherwise.
 */
package app.flightinfo

import app.ui.FragmentAnalytics
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class TermsNotAcceptedHandler(
    private val fragment: FlightInfoFragment
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // The item must be a non-null Boolean; true does nothing.
        val accepted = item as Boolean
        if (!accepted) {
            val msg =
                if (fragment.args.flowType == "REBOOK") {
                    fragment.getString(com.prirezo.app.R.string.booking_flight_info_validate_rebook_condition)
                } else {
                    fragment.getString(com.prirezo.app.R.string.booking_flight_info_validate_condition)
                }
            FragmentAnalytics.showConfirmDialog(fragment, msg)
        }
    }

}
