/*
 * Handles picking an adult from a spinner for this row's passenger. The spinner position is mapped
 * to a passenger, and the other pages are checked for an infant already linked to that adult. If
 * none is, the passenger is linked directly. Otherwise a confirmation dialog is shown: confirming
 * hands the reassignment to InfantParentSelectedListener, and cancelling runs EmptyAction and
 * changes nothing.
 */
package app.booking.passenger

import android.content.Context
import android.view.View
import android.widget.AdapterView
import app.base.ProfileErrorState
import app.databinding2.PassengerDetailsBinding2
import app.dialogs.ErrorDialogs
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.fullName
import com.prirezo.sdk.model.pnr.isPassengerInfant

class AdultSelectedListener(
    private val passengers: List<PassengerItem>,
    private val host: PassengerViewHolder,
    private val passenger: PassengerItem,
    private val context: Context,
    val binding: PassengerDetailsBinding2,
) : (AdapterView<*>?, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>?, logo: View?, pos: Int, id: Long) {
        // position 0 holds no passenger
        if (pos == 0) Unit
        else {
            // The spinner index is one past the list index, so pos 2 picks passengers[1]. A
            // position past the end yields null and nothing happens.
            passengers.getOrNull(pos - 1)?.run {
                val pa = host.rows
                    .filterIsInstance<PassengerRow.PassengerPage>()
                    .map { it.passengerItem }
                val haveInfants = pa.filter(PassengerItem::isPassengerInfant)
                val isAlreadyBelongToAdult =
                    haveInfants.mapNotNull { it.parentPaxId }.contains(this.paxId)
                // The dialog appears only when another infant already names this adult as parent.
                // Reselecting the adult this passenger already points to skips the dialog and
                // relinks directly.
                if (isAlreadyBelongToAdult && this.paxId != passenger.parentPaxId) {
                    ErrorDialogs.showErrorDialog(
                        context,
                        ProfileErrorState(
                            message = context.getString(R.string.booking_passenger_selected_adult_laleb),
                            title = context.getString(R.string.notice),
                            denyLabel = context.getString(R.string.no),
                            actionLabel = context.getString(R.string.confirm_4)
                        ),
                        negativeClick = EmptyAction,
                        positiveClick = InfantParentSelectedListener(
                            host,
                            passenger,
                            binding,
                            this
                        )
                    )
                } else {
                    isPassengerBelongedToInfant = true
                    // This is the direct link: the chosen adult's paxId and object are stored on
                    // this row's passenger, and the adult's full name is shown in errorText.
                    passenger.parentPaxId = paxId
                    passenger.belongToAdult = this
                    binding.errorText.text = this.fullName
                }
            }
        }
    }

}
