/*
 * Flips the terms checkbox on each click of whatever view this listener is attached to.
 */
package app.topup.buypoint

import android.view.View
import app.databinding2.FormSectionBinding

/**
 * Toggles the terms checkbox.
 */
internal class ToggleCheckClickListener(private val binding: FormSectionBinding) :
    (View) -> Unit {
    override fun invoke(it: View) {
        binding.checkBox.isChecked = !binding.checkBox.isChecked
    }
}
