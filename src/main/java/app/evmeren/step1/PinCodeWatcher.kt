/*
 * Updates the submit button and the pin field's selection after every pin edit.
 */
package app.evmeren.step1

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.FormInputBinding2

class PinCodeWatcher(private val binding: FormInputBinding2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Only non-null empty text disables submit; a null Editable leaves it enabled, and any
        // text enables it again.
        binding.submitButton.isEnabled = !(s != null && s.isEmpty())
        binding.editTextPinCode.isSelected = false
    }
}
