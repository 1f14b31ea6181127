/*
 * Hands a list item to the fragment's passenger adapter; a null item submits an empty list.
 */
package app.flightinfo

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class PassengerListUpdater(
    private val fragment: FlightInfoFragment
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        fragment.passengerAdapter.submitItems((item as List<Any?>?) ?: emptyList())
    }
}
