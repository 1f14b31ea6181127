/*
 * Clears the selected state of binding.editTo after every text change, whatever the new text is,
 * including when the field is emptied.
 */
package app.checkin.passenger

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.RadioFormBinding

class ClearDateFieldSelectedWatcher(
    private val binding: RadioFormBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.editTo.isSelected = false
    }

}
