/*
 * After every edit of the PIN field, enables submit only at exactly four characters (null text
 * counts as not four), restores the enter-PIN title and clears the field's selected state that
 * VelroRoFragment sets on an ERR4030 error.
 */
package app.velroro

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.FormInputBinding2
import com.prirezo.app.R

class PinTextWatcher(private val binding: FormInputBinding2, private val fragment: VelroRoFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        binding.submitButton.isEnabled = s?.length == 4
        binding.titleText.text = fragment.getString(R.string.transfer_point_dialog_please_enter_your_pin)
        binding.editTextPinCode.isSelected = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
