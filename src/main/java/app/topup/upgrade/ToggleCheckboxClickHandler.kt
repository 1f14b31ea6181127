/*
 * Inverts the agree checkbox on every click. A changed state notifies any registered
 * checked-change listener.
 */
package app.topup.upgrade

import android.view.View
import app.databinding2.CheckboxFormBinding

class ToggleCheckboxClickHandler(
    private val binding: CheckboxFormBinding,
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.agreeCheckBox.isChecked = !binding.agreeCheckBox.isChecked
    }
}
