/*
 * Opens the given date picker dialog on tap, but only while the date field is enabled; the field's
 * keyboard is hidden before the dialog is shown.
 */
package app.checkin.passenger

import android.app.DatePickerDialog
import android.view.View
import app.ui.ViewUtils
import com.google.android.material.textfield.TextInputEditText

class DatePickerClick(
    private val dateField: TextInputEditText,
    private val datePickerDialog: DatePickerDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (dateField.isEnabled) {
            ViewUtils.hideKeyboard(dateField)
            datePickerDialog.show()
        }
    }
}
