/*
 * Enables the dialog's confirm button only while the watched text holds exactly four characters.
 */
package app.pin.ui

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.DialogActionBinding

class PinCodeTextWatcher(
    private val binding: DialogActionBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable yields a null length, which never equals 4, so confirm is disabled.
        binding.buttonConfirm.isEnabled = s?.length == 4
    }
}
