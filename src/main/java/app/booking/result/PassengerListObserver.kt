/*
 * Copies each emitted passenger list, as a new mutable list, into the booking search item; null
 * stays null.
 */
package app.booking.result

import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class PassengerListObserver(private val fragment: ResultFlightDepartureFragment) :
    Function1<List<PassengerItem>?, Unit> {
    override fun invoke(it: List<PassengerItem>?) {
        fragment.bookingViewModel.searchItem.setPassengers(it?.toMutableList())
    }
}
