/*
 * Copies the member-number field into the passenger's memberNumber after each edit. Unlike the
 * name watchers, it never syncs the contact page.
 */
package app.booking.passenger

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.sdk.model.pnr.PassengerItem
import com.google.android.material.textfield.TextInputEditText

class MemberNumberTextWatcher(
    private val editText: TextInputEditText,
    private val passenger: PassengerItem
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable) {
        val value = s.toString()
        // Edits made without focus, such as text set by code while binding, are not written back
        // to the passenger.
        if (editText.hasFocus()) {
            passenger.run {
                // update info
                memberNumber = value
            }
        }
    }

}
