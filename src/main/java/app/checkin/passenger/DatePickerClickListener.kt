/*
 * Shows a prepared date dialog on click, but only while the given text field is enabled, and hides
 * the soft keyboard first.
 */
package app.checkin.passenger

import android.app.DatePickerDialog
import android.view.View
import app.ui.ViewUtils
import com.google.android.material.textfield.TextInputEditText

class DatePickerClickListener(
    private val text: TextInputEditText,
    private val dialog: DatePickerDialog
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (text.isEnabled) {
            ViewUtils.hideKeyboard(text)
            dialog.show()
        }
    }
}
