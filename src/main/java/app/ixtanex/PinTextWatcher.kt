/*
 * Watches the PIN field and, after each edit, enables submit only when exactly four characters are
 * present. It also restores the prompt text and clears the selected error state that
 * PinStateObserver sets.
 */
package app.ixtanex

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.FormInputBinding2
import com.prirezo.app.R

class PinTextWatcher(
    private val pinBinding: FormInputBinding2, private val f: PinTransferFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        pinBinding.submitButton.isEnabled = s != null && s.length == 4
        pinBinding.titleText.text = f.getString(R.string.transfer_point_dialog_please_enter_your_pin)
        pinBinding.editTextPinCode.isSelected = false
    }
}
