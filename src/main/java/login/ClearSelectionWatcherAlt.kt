/*
 * After each text change, resets the selected flag on the field it wraps, removing any highlight
 * that marked the field as invalid.
 */
package login

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class ClearSelectionWatcherAlt constructor(private val editText: TextInputEditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        editText.isSelected = false
    }

    /**
     * Only afterTextChanged acts, so these two stay empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
