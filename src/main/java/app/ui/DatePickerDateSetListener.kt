/*
 * Runs when the date dialog is confirmed: it clears the field's selected state, writes the date
 * into the shared Calendar, shows it as day/month/year and passes that same Calendar on.
 */
package app.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.EditText
import app.util.format
import java.util.Calendar

class DatePickerDateSetListener(val editText: EditText, val selectedDate: Calendar,
                                val onDateSelected: ((Calendar) -> Unit)?) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        editText.isSelected = false
        selectedDate.set(year, month, dayOfMonth)
        editText.setText(selectedDate.format("dd/MM/yyyy"))
        onDateSelected?.invoke(selectedDate)
    }
}
