/*
 * After every edit of the PIN field, this watcher enables submit only at exactly four characters.
 * It also puts back the standard PIN prompt and clears the field's selected state that
 * VerifyTransactionPinFragment sets from its message argument.
 */
package app.pin.ui

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.FormInputBinding2
import com.prirezo.app.R

class VerifyPinTextWatcher(
    private val binding: FormInputBinding2,
    private val fragment: VerifyTransactionPinFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.submitButton.isEnabled = s?.length == 4
        binding.titleText.text = fragment.getString(R.string.transfer_point_dialog_please_enter_your_pin)
        // The selected state is cleared on any edit, even when the length is not four.
        binding.editTextPinCode.isSelected = false
    }
}
