/*
 * Checks the row's first input whenever the watched view gains focus; losing focus leaves the
 * checked state unchanged.
 */
package app.checkin.passenger

import android.view.View
import app.checkin.passenger.PassengerAdapter.PassengerViewHolder as PassengerRowHolder

class FocusCheckListener(private val holder: PassengerRowHolder): View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            holder.binding.firstInput.isChecked = true
        }
    }
}
