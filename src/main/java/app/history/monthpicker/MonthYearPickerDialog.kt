/*
 * Shows a full-screen dialog where the user picks a month and a year, then sends the pick to a
 * transaction history filter fragment. The constructor stores that fragment as the listener.
 * onViewCreated fills the pickers from the initial values and gives the OK button a
 * MonthPickerConfirmListener, which calls onMonthYearPicked and dismisses the dialog. After the
 * framework recreates the dialog through the no-argument constructor, the stored fragment is only
 * a fresh instance, so onCreate closes any restored dialog.
 */
package app.history.monthpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RelativeLayout
import app.auth.SessionPreferences
import app.notification.FragmentClickListener
import com.prirezo.app.R
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import javax.inject.Inject

class MonthYearPickerDialog(
        private val initialMonth: Int,
        private val initialYear: Int,
        fragment: TransactionHistoryFilterFragment
) : CalendarBaseFragment() {

    /**
     * The passed filter fragment must implement MonthYearPickListener, and
     * MonthPickerConfirmListener reads this field when OK is pressed.
     */
    val listener: MonthYearPickListener = fragment

    /** The framework rebuilds the picker with this after a rotation or process restore; onCreate closes it. */
    constructor() : this(DEFAULT_INDEX, 1975, TransactionHistoryFilterFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt picker has lost the filter it hands the month to, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * This must be injected before onViewCreated runs; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var preference: SessionPreferences

    companion object {
        /**
         * Month index 0, January on the picker; the no-argument constructor starts from it.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_month_year_picker, container, false)
    }

    /**
     * Stretches the window to fill the screen and clears its background so only the inflated
     * layout shows; when dialog is null the window setup is skipped.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawableResource(R.color.color_transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val monthPicker = view.findViewById<NumberPicker>(R.id.pickerMonth)
        val yearPicker = view.findViewById<NumberPicker>(R.id.pickerYear)
        val btnCancel = view.findViewById<RelativeLayout>(R.id.btn_cancel)
        val btnOk = view.findViewById<RelativeLayout>(R.id.btn_ok)

        // The range is set before the value because NumberPicker keeps its value within the
        // current range.
        monthPicker.minValue = 0 // Jan
        monthPicker.maxValue = 11 // Dec
        monthPicker.value = initialMonth

        // Only the exact value "en" gets the English abbreviations; every other language gets the
        // Vietnamese labels. Each array needs 12 entries to match the range 0..11.
        if (preference.getLanguage() == "en") {

            monthPicker.displayedValues = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec")
        }else{

            monthPicker.displayedValues = arrayOf("Tháng 1", "Tháng 2", "Tháng 3", "Tháng 4", "Tháng 5", "Tháng 6", "Tháng 7", "Tháng 8", "Tháng 9", "Tháng 10", "Tháng 11", "Tháng 12")
        }

        // An initialYear outside 1975..2099 cannot be shown as is, since the range is set before
        // the value.
        yearPicker.minValue = 1975
        yearPicker.maxValue = 2099
        yearPicker.value = initialYear


        btnCancel.setOnClickListener(FragmentClickListener(7, this))

        btnOk.setOnClickListener(MonthPickerConfirmListener(this, monthPicker, yearPicker))
    }
}
