/*
 * Keeps the next button enabled only while the input holds non-blank text, and hides the hint on
 * every edit.
 */
package app.topup.upgrade

import android.text.Editable
import androidx.core.view.isVisible
import app.databinding2.InputFormBinding

class ConfirmButtonWatcher(
private val binding: InputFormBinding
) : android.text.TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only text counts as blank, so typing only spaces leaves the button disabled.
        binding.buttonNext.isEnabled = !s.toString().isBlank()
        // This clears any earlier message as soon as the text changes.
        binding.textHint.isVisible = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
