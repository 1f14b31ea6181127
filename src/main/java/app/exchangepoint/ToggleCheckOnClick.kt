/*
 * Click handler that inverts the checked state of the checkbox inside the given binding.
 */
package app.exchangepoint

import android.view.View
import app.databinding2.CheckboxActionBinding

internal class ToggleCheckOnClick(private val checkBox: CheckboxActionBinding) : (View) -> Unit {
    override fun invoke(p1: View) {
        checkBox.checkBox.also {
            it.isChecked = it.isChecked.not()
        }
    }
}
