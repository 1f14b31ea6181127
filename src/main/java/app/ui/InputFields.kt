/*
 * Extension helpers that wire the listener classes onto edit text fields: leading-zero removal on
 * focus loss, clearing the selected state on edit, and a date picker dialog opened by a click.
 */
package app.ui

import android.app.DatePickerDialog
import androidx.appcompat.widget.AppCompatEditText
import app.hilt.fragment.DialogClickListener
import app.util.format
import com.prirezo.app.R
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

/**
 * Replaces any existing focus listener; on losing focus, non-blank text loses one leading zero, so
 * "007" becomes "07".
 */
fun TextInputEditText.removeFirstZeroNumber() {
    this.onFocusChangeListener = LeadingZeroFocusListener(this)
}

/**
 * Each call adds another watcher, and the existing ones stay.
 */
fun AppCompatEditText.setupClearOnTextChange() {
    this.addTextChangedListener(ClearSelectionWatcher(this))
}

/** The same, in the form the click bags call it. */
@JvmName("setupClearOnTextChangeOf")
fun setupClearOnTextChange(field: AppCompatEditText) = field.setupClearOnTextChange()

/**
 * The dialog, both listeners and the caller share one Calendar, which changes as the user scrolls
 * and confirms. The default is a fresh instance for each call.
 */
fun AppCompatEditText.setupDatePicker(
    calendar: Calendar = Calendar.getInstance(),
    minDate: Long? = null,
    maxDate: Long? = null,
    onDateSelected: ((Calendar) -> Unit)? = null
) {
    val dateSetListener =
        DatePickerDateSetListener(this, calendar, onDateSelected)

    val dialog = DatePickerDialog(
        context,
        R.style.SpinnerDatePickerDialogTheme,
        dateSetListener,
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )

    val datePicker = dialog.datePicker

    // Initialize DatePickerDialog title
    dialog.setTitle(calendar.format("dd MMMM yyyy"))

    // Set min date if exists
    minDate?.let { datePicker.minDate = it }

    // Set max date if exists
    maxDate?.let { datePicker.maxDate = it }

    // Set custom title listener on init of date picker
    datePicker.init(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
        DatePickerTitleListener(calendar, dialog)
    )

    this.setOnClickListener(DialogClickListener(2, this, dialog))
}
