/*
 * Formats the date chosen in a DatePickerDialog through a string resource pattern and writes it
 * into the form's emailInput field, after clearing the date field's selected state.
 */
package app.checkin.passenger

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import app.databinding2.SearchFormBinding2
import com.prirezo.app.R
import com.google.android.material.textfield.TextInputEditText

class DatePickerListener(private val dateField: TextInputEditText, private val context: Context, private val binding: SearchFormBinding2): DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker, y: Int, m: Int, d: Int) {
            dateField.isSelected = false
            val day = d.toString().padStart(2, '0')
            // DatePicker months start at zero, so March arrives as 2 and becomes "03".
            val month = (m + 1).toString().padStart(2, '0')
            val year = y.toString().padStart(2, ' ')
            binding.emailInput.setText(context.getString(R.string.date_format_pattern, day, month, year))
    }
}
