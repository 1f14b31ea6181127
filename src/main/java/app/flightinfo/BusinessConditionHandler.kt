/*
 * Ignores its string argument and shows the business-condition terms dialog, with the description
 * from termConditionLive, or null before any terms load.
 */
package app.flightinfo

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class BusinessConditionHandler(private val fragment: FlightInfoFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showTermsDialog(fragment.getString(R.string.booking_flight_info_business_condition), fragment.viewModel.termConditionLive.value?.des)
    }
}
