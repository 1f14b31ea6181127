/*
 * When a mobile country code is picked, stores its key on the contact of the first contact page
 * row and redraws the adapter.
 */
package passenger

import app.binding.adapter.KeyLabel
import app.booking.passenger.PassengerRow
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment

class PassengerContactChangeHandler(private val fragment: PassengerFragment) :
    Function1<KeyLabel, Unit> {

    override fun invoke(mobileCode: KeyLabel) {
        fragment.passengerAdapter.currentList.filterIsInstance<PassengerRow.PassengerContactPage>()
            .firstOrNull()?.passengerContact?.also { it.phoneNumberCountryCode = mobileCode.key }

        // The last row is refreshed whatever index the contact page had; the payload lets the
        // binder treat this as a partial change.
        fragment.passengerAdapter.notifyItemChanged(
            fragment.passengerAdapter.currentList.lastIndex,
            "CHANGE_PASSENGER_CONTACT"
        )
    }
}
