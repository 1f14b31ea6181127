/*
 * Click action that flips the agree box, so tapping the terms text acts like tapping the box.
 */
package app.exchangepoint2

import android.view.View
import app.databinding2.ActionCheckBinding

internal class ToggleTermsClickHandler(private val binding: ActionCheckBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.agreeCheckBox.isChecked = !binding.agreeCheckBox.isChecked
    }
}
