/*
 * Text watcher that clears the field's selected state after every edit; the before and during
 * change callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ClearSelectionWatcher(val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        editText.isSelected = false
    }
}
