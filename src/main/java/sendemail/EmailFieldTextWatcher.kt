/*
 * Clears the input's selected state after every text change. SendEmailClick sets that state when
 * validation fails, so the highlight goes away once the user edits the address.
 */
package sendemail

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.InputFieldBinding

internal class EmailFieldTextWatcher(private val binding: InputFieldBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        binding.input.isSelected = false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
