package app.ui

import android.view.View
import android.widget.EditText

class LeadingZeroFocusListener(val editText: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Strips one leading zero on focus loss, so "007" becomes "07".
        if (hasFocus) return
        if (editText.text == null || editText.text.isBlank()) return
        val text = editText.text.toString()
        if (text[0] == '0') editText.setText(text.substring(1))
    }
}

/** Strips a leading zero from the text whenever the field loses focus. */
fun EditText.setupLeadingZeroRemoval() {
    onFocusChangeListener = LeadingZeroFocusListener(this)
}
