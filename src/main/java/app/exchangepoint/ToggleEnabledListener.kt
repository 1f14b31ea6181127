/*
 * Keeps the binding's action button enabled exactly while the watched compound button is checked.
 */
package app.exchangepoint

import android.widget.CompoundButton
import app.databinding2.CheckboxActionBinding

class ToggleEnabledListener(private val binding: CheckboxActionBinding) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        binding.actionButton.isEnabled = checked
    }
}
