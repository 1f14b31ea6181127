/*
 * Keeps the contact's surname in step with its field after every edit, skipping changes that
 * happen while the field is not focused, so those never overwrite the surname.
 */
package app.booking.passenger

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class SurnameTextWatcher(
    private val text: TextInputEditText,
    private val contact: PassengerRow.PassengerContactPage
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(editable: Editable) {
        val value = editable.toString()
        if (text.hasFocus()) {
            contact.passengerContact.surName = value
        }
    }
}
