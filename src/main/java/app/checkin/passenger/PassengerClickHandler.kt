/*
 * Forwards the passenger item to the adapter's onPassengerAction on tap; nothing happens if either
 * is null.
 */
package app.checkin.passenger

import android.view.View

class PassengerClickHandler(
    private val paxSelection: CheckInPassengerInfo,
    private val listener: PassengerAdapter
) : (View) -> Unit {

    override fun invoke(view: View) {
        paxSelection.passengerItem?.let { listener.onPassengerAction?.invoke(it) }
    }
}
