/*
 * Forwards a row's checked-state toggle to its holder, first updating contact visibility and then
 * reporting the passenger as changed.
 */
package app.checkin.passenger

import android.widget.CompoundButton
import app.checkin.passenger.PassengerAdapter.PassengerViewHolder as PassengerRowHolder

class CheckedChangeListener(private val holder: PassengerRowHolder, private val item: CheckInPassengerInfo): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Uses the item captured at construction and ignores buttonView.
        holder.updateContactVisibility(isChecked, item)
        holder.notifyPassengerChanged(item)
    }
}
