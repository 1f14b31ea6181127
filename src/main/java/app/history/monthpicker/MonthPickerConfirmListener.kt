/*
 * When the OK button of the month-year dialog is clicked, this reads both pickers' current values,
 * hands them to the dialog's listener and then closes the dialog.
 */
package app.history.monthpicker

import android.view.View
import android.widget.NumberPicker

class MonthPickerConfirmListener(
        private val dialog: MonthYearPickerDialog,
        private val monthPicker: NumberPicker,
        private val yearPicker: NumberPicker
) : View.OnClickListener {

    override fun onClick(v: View) {

        val month = monthPicker.value
        val year = yearPicker.value

        dialog.listener.onMonthYearPicked(month, year)

        dialog.dismiss()
    }
}
