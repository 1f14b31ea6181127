/*
 * Runs when the user confirms giving an adult to this row's passenger even though another infant
 * already has that adult. It unlinks that infant and links this passenger to the adult. It then
 * shows the adult's name and reports the unlinked infant's row index through
 * passengerChangeCallback with "CHANGE_PASSENGER_ADULT".
 */
package app.booking.passenger

import app.databinding2.PassengerDetailsBinding2
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.fullName
import com.prirezo.sdk.model.pnr.isPassengerInfant

class InfantParentSelectedListener(
    private val host: PassengerViewHolder,
    private val passenger: PassengerItem,
    private val binding: PassengerDetailsBinding2,
    private val adult: PassengerItem
) : () -> Unit {
    override fun invoke() {
        val passengerList = host.rows
            .filterIsInstance<PassengerRow.PassengerPage>()
            .map { it.passengerItem }
        val infants = passengerList.filter(PassengerItem::isPassengerInfant)
        // find returns only the first infant linked to the adult. From AdultSelectedListener this
        // runs only when this passenger does not already point to that adult, so the infant found
        // belongs to another row.
        val belongToAdult = infants.find { it.parentPaxId == adult.paxId }
        belongToAdult?.apply {
            parentPaxId = null
        }
        passenger.parentPaxId = adult.paxId
        passenger.belongToAdult = adult
        binding.errorText.text = adult.fullName
        val paxId = belongToAdult?.paxId
        // The index reported is the position in rows, which includes non-page rows, not a position
        // among passengers.
        host.rows.forEachIndexed { index, item ->
            if (item is PassengerRow.PassengerPage && item.passengerItem.paxId == paxId) {
                host.passengerChangeCallback(
                    index,
                    "CHANGE_PASSENGER_ADULT"
                )
            }
        }
    }

}
