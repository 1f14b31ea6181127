/*
 * Writes a picked calendar date into the form's first input, formatted through a string resource
 * with a zero-padded day and month.
 */
package app.checkin.passenger

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import app.databinding2.FormFieldsBinding2
import com.prirezo.app.R
import com.google.android.material.textfield.TextInputEditText

class DateFormatListener(private val editText: TextInputEditText, private val context: Context, private val holder: FormFieldsBinding2) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        editText.isSelected = false
        val day = dayOfMonth.toString().padStart(2, '0')
        // DatePicker months are zero-based, so month 0 becomes "01".
        val m = (month + 1).toString().padStart(2, '0')
        // Pads to width two with spaces, so four-digit years are unchanged.
        val y = year.toString().padStart(2, ' ')
        holder.firstInput.setText(context.getString(R.string.date_format_pattern, day, m, y))
    }
}
