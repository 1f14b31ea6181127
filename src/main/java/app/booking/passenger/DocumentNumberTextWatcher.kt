/*
 * Writes each finished edit into the passenger's regulatory document number, but only while the
 * field holds focus, so changes made while it is unfocused are dropped.
 */
package app.booking.passenger

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.sdk.model.pnr.PassengerItem
import com.google.android.material.textfield.TextInputEditText

class DocumentNumberTextWatcher(
    private val text: TextInputEditText,
    private val item: PassengerItem,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(editable: Editable) {
        val value = editable.toString()
        if (text.hasFocus()) {
            // When regulatoryDocuments is null, the typed number is not stored anywhere.
            item.regulatoryDocuments?.documentNumber = value
        }
    }
}
