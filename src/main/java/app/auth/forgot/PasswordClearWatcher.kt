package app.auth.forgot

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.TextInputFormBinding

/**
 * Uses the input's selected state as its error flag. FocusInputAction sets it on a validation
 * error, and any edit clears it here.
 */
class PasswordClearWatcher(
    private val binding: TextInputFormBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing before text change
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing during text change
    }

    override fun afterTextChanged(s: Editable?) {
        // Clear validation error state after text change
        binding.inputText.isSelected = false
    }
}
