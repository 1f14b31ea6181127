/*
 * Enables the submit button exactly while the agree checkbox is checked.
 */
package app.topup.upgrade

import android.widget.CompoundButton
import app.databinding2.CheckboxFormBinding

class TermsCheckChangeListener(
    private val binding: CheckboxFormBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        binding.submitButton.isEnabled = isChecked
    }
}
