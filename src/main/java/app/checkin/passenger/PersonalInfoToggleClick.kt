/*
 * Expands or collapses the extra personal-info section on tap. It then reports a copy of the
 * passenger info, with isPersonalInfoShowing set to the new state, through onPassengerChecked.
 */
package app.checkin.passenger

import android.view.View
import app.databinding2.SearchFormBinding2

class PersonalInfoToggleClick(
    private val binding: SearchFormBinding2,
    private val holder: PassengerAdapter.PassengerViewHolder,
    private val confirmListener: PassengerAdapter,
    private val paxSelection: CheckInPassengerInfo
) : (View) -> Unit {

    override fun invoke(view: View) {
        val expandIcon = binding.clearPasswordIcon
        val extendView = binding.layoutPaxPersonalInfoExtend
        // Reads visibility before the toggle: a visible section is about to close, so the icon
        // turns to 180, while any other visibility gives 0 and the section opens.
        expandIcon.rotation = if (extendView.visibility == View.VISIBLE) 180f else 0f
        extendView.visibility = if (extendView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        val info = paxSelection.copy(isPersonalInfoShowing = extendView.visibility == View.VISIBLE)
        confirmListener.onPassengerChecked?.invoke(info, holder.bindingAdapterPosition)
    }
}
