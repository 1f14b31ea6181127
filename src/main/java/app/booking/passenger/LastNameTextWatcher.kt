/*
 * Copies the last-name field into the passenger after each edit made while the field has focus. If
 * this passenger is also the contact, it then asks the view holder to sync the contact page.
 */
package app.booking.passenger

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.sdk.model.pnr.PassengerItem
import com.google.android.material.textfield.TextInputEditText

class LastNameTextWatcher(
    private val editText: TextInputEditText,
    private val passenger: PassengerItem,
    private val host: PassengerViewHolder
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
        if (editText.hasFocus()) {
            passenger.run {
                // update info
                lastName = value
                // The sync runs after lastName is set, so the contact page receives the new name
                // rather than the old one.
                if (isPassengerContact) host.syncPassengerContact(this)
            }
        }
    }

}
