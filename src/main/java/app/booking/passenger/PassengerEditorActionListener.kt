/*
 * On the keyboard's Next action, clicks nameInput instead of moving focus and reports the action
 * as handled. Any other action returns false and gets the default handling.
 */
package app.booking.passenger

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding2.PassengerDetailsBinding2

class PassengerEditorActionListener(
    private val binding: PassengerDetailsBinding2
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.nameInput.performClick()
            true
        } else false
    }

}
