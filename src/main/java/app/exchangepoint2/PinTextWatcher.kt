/*
 * Watches the PIN field in the PIN dialog. Only afterTextChanged acts: it enables submit for
 * exactly four characters and restores the prompt and field state after each edit.
 */
package app.exchangepoint2

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.FormInputBinding2
import com.prirezo.app.R

class PinTextWatcher(
    val binding: FormInputBinding2,
    val fragment: VelroRoOcbDialogFragment,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        var enabled: Boolean
        if (editable == null || editable.length != 4) {
            enabled = false
        } else {
            enabled = true
        }
        binding.submitButton.setEnabled(enabled)
        // This reset undoes an ERR4030 shown by ExchangeStateObserver, which set the title to the
        // error text and selected emailInput.
        binding.titleText.setText(
            fragment.getString(R.string.transfer_point_dialog_please_enter_your_pin)
        )
        binding.emailInput.setSelected(false)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
