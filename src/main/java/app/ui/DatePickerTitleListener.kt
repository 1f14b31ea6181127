/*
 * Keeps the dialog title in step with the picker: each scroll writes the date into the shared
 * Calendar and shows it with the month name.
 */
package app.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.util.format
import java.util.Calendar

class DatePickerTitleListener(val selectedDate: Calendar, val dialog: DatePickerDialog) :
    DatePicker.OnDateChangedListener {

    override fun onDateChanged(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        selectedDate.set(year, month, dayOfMonth)
        dialog.setTitle(selectedDate.format("dd MMMM yyyy"))
    }
}
