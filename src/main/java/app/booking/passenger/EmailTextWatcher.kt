/*
 * Copies the email field's text into the contact page's passengerContact after each edit. Only
 * afterTextChanged does any work.
 */
package app.booking.passenger

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class EmailTextWatcher(
    private val editText: TextInputEditText,
    private val contactForm: PassengerRow.PassengerContactPage
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val value = s.toString()
        // Changes made without focus, such as text filled in by code, are ignored so they are not
        // copied back into the model.
        if (editText.hasFocus()) {
            // update info
            contactForm.passengerContact.emailAddress = value
        }
    }

}
