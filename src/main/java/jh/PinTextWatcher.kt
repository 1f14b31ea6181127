/*
 * Resets the PIN form after every edit. Submit is enabled only at exactly four characters. The
 * title and the field's error highlight return to the default prompt, undoing the wrong-PIN state
 * the fragment sets.
 */
package jh

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.FormInputBinding2
import com.prirezo.app.R

class PinTextWatcher(
    private val binding: FormInputBinding2,
    private val fragment: PinTopUpFragment
) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable compares as not equal to 4, so the button stays disabled.
        binding.submitButton.isEnabled = s?.length == 4
        binding.titleText.text =
            fragment.getString(R.string.transfer_point_dialog_please_enter_your_pin)
        binding.editTextPinCode.isSelected = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
