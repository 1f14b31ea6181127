/*
 * Shows a bottom-sheet calendar for choosing one date or a date range, then hands the chosen dates
 * to the caller as a DateLogicItem. onViewCreated reads the fragment arguments into DateViewModel
 * and sets up CalendarPickerView from them. The "RT" trip type gets a range picker. Other types
 * get a bounded picker whose limits and highlighted days come from normalized (midnight) dates.
 * The confirm button turns the selected cells into a DateLogicItem and dismisses the sheet.
 * updateSelectedDatesText keeps the count label in step with selections, using the dayOffset flag
 * set during setup.
 */
package app.booking.date

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base4.BottomSheetShowListener
import app.databinding2.DatePickerBinding
import app.ui.common.ContextUtils
import app.util.DateUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.DateLogicItem
import com.prirezo.sdk.ui.booking.search.date.DateViewModel
import com.prirezo.sdk.uikit.rangedatepicker.CalendarPickerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet for picking a departure date or a departure/return range. onDateSelectedCallback
 * runs only for a picked date. onDismissCallback runs on every dismissal.
 */
class DateSelectionSheet(
    private val onDismissCallback: (BottomSheetDialogFragment) -> Unit,
    val onDateSelectedCallback: (DateLogicItem) -> Unit
) : ScreenHiltBaseFragment<DatePickerBinding, DateViewModel>() {

    /**
     * The view model is scoped to this fragment. The argument values copied into it below, and the
     * startDate, endDate and dayOffset fields, are only read while this sheet is alive.
     */
    override val viewModel: DateViewModel by viewModels()

    /** The framework rebuilds the sheet with this after a rotation or process restore; onCreate closes it. */
    constructor() : this({}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has lost its caller's callbacks, so a picked date would go nowhere; it closes.
        if (savedInstanceState != null) dismiss()
    }

    override val layoutResId: Int
        get() = R.layout.bottom_sheet_booking_search_date

    companion object {
        /**
         * Used as the index of the earlier date once two selected dates are sorted.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The cast needs the dialog returned by super to be a BottomSheetDialog; any other dialog type
     * throws ClassCastException here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog as BottomSheetDialog, 1))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every path through this listener ends in dismiss(), so onDismissCallback also runs when
        // nothing was picked and onDateSelectedCallback was skipped.
        binding.confirmButton.setOnClickListener {
            val calendarCells = binding.layoutCalendarPicker.getSelectedDates()
            val locale = ContextUtils.getAppLocale(requireContext())

            // Exactly two cells form a range. Sorting lets the user tap the end first: tapping 12
            // June, then 5 June, still gives departure 5 June and return 12 June.
            if (calendarCells != null && calendarCells.size == 2) {
                val sortedDates = calendarCells.sorted()
                // These two items only carry a date each; the values actually used are read back
                // from their departureDate when building dateRange.
                val firstDateLogicItem = DateLogicItem(departureDate = sortedDates[DEFAULT_VALUE], isStart = true)
                val lastDateLogicItem = DateLogicItem(departureDate = sortedDates[1])
                val dateRange = DateLogicItem(
                    departureOnDate = DateUtils.formatDate(locale, firstDateLogicItem.departureDate, "EEE, MMM d, yyyy"),
                    returnOnDate = DateUtils.formatDate(locale, lastDateLogicItem.departureDate, "EEE, MMM d, yyyy"),
                    departureDate = firstDateLogicItem.departureDate,
                    returnDate = lastDateLogicItem.departureDate,
                    isComparedPrice = viewModel.dateRangeItemLiveData.value?.isComparedPrice,
                    isSelectedRTFlexibleDate = viewModel.isFlexibleDateLiveData.value
                )
                onDateSelectedCallback(dateRange)
            } else {
                // Covers zero, one or more than two cells. With nothing selected, lastOrNull gives
                // null and the callback is not run.
                val selectedDate = calendarCells?.lastOrNull()?.let { date ->
                    val singleDate = if (viewModel.labelTextLiveData.value == "REBOOK") {
                        // Under the "REBOOK" label, the first and last cells in picker order
                        // become departure and return. With one cell, both fields get the same
                        // date.
                        val from = DateLogicItem(departureOnDate = DateUtils.formatDate(locale, calendarCells.first(), "EEE, MMM d, yyyy"),
                            returnOnDate = DateUtils.formatDate(locale, calendarCells.last(), "EEE, MMM d, yyyy"),
                            departureDate = calendarCells.first(), returnDate = calendarCells.last(),
                            isComparedPrice = viewModel.dateRangeItemLiveData.value?.isComparedPrice,
                            isSelectedRTFlexibleDate = viewModel.isFlexibleDateLiveData.value
                        )
                        from
                    } else DateLogicItem(departureOnDate = DateUtils.formatDate(locale, calendarCells.last(), "EEE, MMM d, yyyy"),
                        departureDate = calendarCells[calendarCells.size - 1],
                        isComparedPrice = viewModel.departureDateItemLiveData.value?.isComparedPrice,
                        isSelectedRTFlexibleDate = viewModel.isFlexibleDateLiveData.value)
                    singleDate
                }
                selectedDate?.let(onDateSelectedCallback)
            }
            this.dismiss()
        }
        binding.viewLineCenter.visibility = View.GONE

        binding.weekdayLabel.setOnClickListener {
            // A flag that has not been set yet counts as false, so the first tap turns flexible
            // dates on.
            viewModel.setFlexibleDateEnabled(!(viewModel.isFlexibleDateLiveData.value ?: false))
        }

        binding.navIcon.setOnClickListener { dismiss() }

        // The colon is stripped from the resource text so the label shows the bare words.
        val hintLabel = getString(R.string.booking_search_departure_date).replace(":", "")

        binding.hintLabel.text = hintLabel
        val errorLabel = getString(R.string.booking_search_return_date).replace(":", "")

        binding.errorLabel.text = errorLabel

        // A missing key, a wrong type or a failed read all give null here (see
        // getParcelableBackCompat), and the view model receives that null.
        viewModel.setDepartureDateItem(arguments?.getParcelableBackCompat("ARGS_DATE_TIME"))
        arguments?.getString("ARGS_TRIP_TYPE")?.let { viewModel.setDateText(it) }
        arguments?.getString("ARGS_APP_FEATURE")?.let { viewModel.setLabelText(it) }
        viewModel.setReturnDateItem(arguments?.getParcelableBackCompat("ARGS_DATE_START"))
        viewModel.setDateRangeItem(arguments?.getParcelableBackCompat("ARGS_DATE_END"))

        // Adding zero months leaves minDate at the current moment, time of day included. maxDate
        // is 356 days after that.
        val minDate = Calendar.getInstance(Locale.US).apply {
            add(Calendar.MONTH, 0)
        }
        val maxDate = Calendar.getInstance(Locale.US).apply {
            add(Calendar.DAY_OF_YEAR, 356)
        }

        val selectedDates = mutableListOf<Date>()

        // A departure date passed in is preselected and stored as the view model's startDate.
        viewModel.departureDateItemLiveData.value?.departureDate?.let { date ->
            selectedDates.add(date)
            viewModel.startDate = date
        }

        if (viewModel.lastDateText.toString() == "RT") {
            binding.layoutCalendarPicker.init(minDate.time, maxDate.time, context?.let { ContextUtils.getAppLocale(it) })
                .inMode(3)
            viewModel.departureDateItemLiveData.value?.returnDate?.let { date ->
                selectedDates.add(date)
                viewModel.endDate = date
                viewModel.setFlexibleDateEnabled(true)
            }
            val startDate = selectedDates.firstOrNull()

            // startDate is null when no departure was passed in.
            binding.layoutCalendarPicker.scrollToDate(startDate)
            binding.layoutCalendarPicker.DateSelector().selectDates(selectedDates)
            if (viewModel.labelTextLiveData.value == "NORMAL_BOOKING_BBC") {
                val datesList = viewModel.dateList
                binding.layoutCalendarPicker.highlightDates(datesList)
            }
        } else {
            // For other trip types, the picker's upper bound is the day after the date-range
            // item's departure. If that departure is before today, it is the day after today
            // instead. With no date-range item, it is maxDate.
            val flexibleDates = mutableListOf<Date>()
            val returnDate = viewModel.dateRangeItemLiveData.value?.let { dateRange ->
                if (dateRange.departureDate?.let { date -> date.normalizeDate()?.before(minDate.time.normalizeDate()) } == true) {
                    val departureDate = minDate.time
                    val calendar = Calendar.getInstance(Locale.getDefault())
                    calendar.time = departureDate
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    calendar.time
                } else {
                    val departureDate = dateRange.departureDate
                    val calendar = Calendar.getInstance(Locale.getDefault())
                    calendar.time = departureDate
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    calendar.time
                }
            } ?: maxDate.time

            val flexibleDepartureDate = mutableListOf<DateLogicItem>()

            // A past return-item date is added without isStart. A current or future one gets
            // isStart = true, which getDateListFlexible treats as the end of the span.
            viewModel.returnDateItemLiveData.value?.departureDate?.let { date ->
                if (date.normalizeDate()?.before(minDate.time.normalizeDate()) == true) {
                    date.normalizeDate()?.let { flexibleDepartureDate.add(DateLogicItem(departureDate = it)) }
                } else {
                    date.normalizeDate()?.let { flexibleDepartureDate.add(DateLogicItem(departureDate = it, isStart = true)) }
                }
            }

            // A departure date before today sets dayOffset to 1, so the first count-label update
            // shows one selected date. With no departure, today at midnight is added instead and
            // minDate moves to midnight.
            viewModel.departureDateItemLiveData.value?.departureDate?.let { date ->
                date.normalizeDate()?.let {
                    flexibleDepartureDate.add(DateLogicItem(departureDate = it))
                    if (date.normalizeDate()?.before(minDate.time.normalizeDate()) == true) {
                        viewModel.dayOffset = 1
                    }
                }
            } ?: run {
                minDate.time.normalizeDate()?.let {
                    flexibleDepartureDate.add(DateLogicItem(departureDate = it))
                    minDate.time = it
                }
            }

            // Adds tomorrow at midnight when the date-range departure is in the past, and today at
            // midnight otherwise. Every branch here also sets minDate to today's midnight.
            viewModel.dateRangeItemLiveData.value?.let { dateRange ->
                if (dateRange.departureDate?.let { date -> date.normalizeDate()?.before(minDate.time.normalizeDate()) } == true) {
                    minDate.time.normalizeDate()?.let {
                        minDate.time = it
                        val calendar = Calendar.getInstance(Locale.getDefault())
                        calendar.time = it
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                        val flags = calendar.time
                        flexibleDepartureDate.add(DateLogicItem(departureDate = flags))
                    }
                } else {
                    minDate.time.normalizeDate()?.let {
                        flexibleDepartureDate.add(DateLogicItem(departureDate = it))
                        minDate.time = it
                    }
                }
            } ?: run {
                minDate.time.normalizeDate()?.apply {
                    flexibleDepartureDate.add(DateLogicItem(departureDate = this))
                    minDate.time = this
                }
            }

            // Sorting with DepartureDateComparator runs before first and last entries are read
            // below and in getDateListFlexible.
            if (flexibleDepartureDate.size > 1) {
                flexibleDepartureDate.sortWith(DepartureDateComparator())
            }

            // The list of in-between days is built for "REBOOK" when there are more than two
            // entries or the first entry is before today's midnight. It is built for trip type
            // "MC" only with more than two entries. Otherwise no span is highlighted.
            val flexibleDepartureDateList =
                if (viewModel.labelTextLiveData.value == "REBOOK") {
                    if (flexibleDepartureDate.size > 2 || flexibleDepartureDate.firstOrNull()?.departureDate?.before(minDate.time) == true) {
                        getDateListFlexible(flexibleDepartureDate)
                    } else null
                } else if (viewModel.lastDateText.equals("MC") && flexibleDepartureDate.size > 2) {
                    getDateListFlexible(flexibleDepartureDate)
                } else null

            // The lower bound becomes the first sorted entry, so a past departure or return date
            // can still appear in the picker.
            minDate.time = flexibleDepartureDate.firstOrNull()?.departureDate

            binding.layoutCalendarPicker.init(
                minDate.time,
                returnDate,
                context?.let { ContextUtils.getAppLocale(it) }
            ).inMode(1)
            // The highlighted days are the view model's dateList plus the in-between days, when
            // there are any.
            flexibleDates.addAll(viewModel.dateList)
            if (flexibleDepartureDateList?.isNotEmpty() == true) {
                flexibleDates.addAll(flexibleDepartureDateList)
            }
            binding.layoutCalendarPicker.highlightDates(flexibleDates)

            // A known departure is scrolled to, preselected and turns flexible dates on. Without
            // one, the picker scrolls to the return item's date if present, and flexible dates are
            // turned off.
            val departureDate = viewModel.departureDateItemLiveData.value?.departureDate
            if (departureDate != null) {
                binding.layoutCalendarPicker.scrollToDate(departureDate)
                binding.layoutCalendarPicker.DateSelector().selectDate(departureDate)
                viewModel.setFlexibleDateEnabled(true)
            } else {
                viewModel.returnDateItemLiveData.value?.departureDate?.let(binding.layoutCalendarPicker::scrollToDate)
                viewModel.setFlexibleDateEnabled(false)
            }

            if (viewModel.labelTextLiveData.value == "NORMAL_BOOKING_BBC") {
                val datesList = viewModel.dateList
                binding.layoutCalendarPicker.highlightDates(datesList)
            }
        }

        // Each select or unselect refreshes the count label. The direct call after registration
        // sets it for the initial selection.
        binding.layoutCalendarPicker.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: Date?) {
                updateSelectedDatesText()
            }

            override fun onDateUnselected(date: Date?) {
                updateSelectedDatesText()
            }
        })
        updateSelectedDatesText()
    }

    /**
     * When dayOffset is 1, the label shows one date and the flag is cleared. So only the first
     * call after setup ignores the picker's real count; later calls show getSelectedDates().size.
     */
    fun updateSelectedDatesText() {
        if (viewModel.dayOffset == 1) {
            val selectedDates = 1
            val text = resources.getQuantityString(R.plurals.booking_result_date_select, selectedDates, selectedDates)
            binding.monthLabel.text = text
            viewModel.dayOffset = 0
        } else {
            val selectedDates = binding.layoutCalendarPicker.getSelectedDates().size
            val text = resources.getQuantityString(R.plurals.booking_result_date_select, selectedDates, selectedDates)
            binding.monthLabel.text = text
        }
    }

    /**
     * Runs after a confirm, a close via the nav icon, or the self-dismissal of a rebuilt sheet. In
     * that last case the callback is the no-op from the empty constructor.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback(this)
    }

    /**
     * Lists each day from the first entry's date up to the end date, excluding the end date. The
     * end is the last entry marked isStart, or the last entry if none is marked. Example: first 3
     * June 00:00, end 6 June 00:00 gives 3, 4 and 5 June. The result is empty when the first date
     * is not before the end.
     */
    private fun getDateListFlexible(dates: List<DateLogicItem>): MutableList<Date> {
        val flexibleDepartureDate = mutableListOf<Date>()
        val calendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        calendar.time = dates.firstOrNull()?.departureDate
        if (dates.any { it.isStart == true }) {
            endCalendar.time = dates.last { it.isStart == true }.departureDate
        } else {
            endCalendar.time = dates.lastOrNull()?.departureDate
        }
        // Each added day keeps the first entry's time of day, because only the day field is
        // stepped.
        while (calendar.before(endCalendar)) {
            flexibleDepartureDate.add(calendar.time)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        if (flexibleDepartureDate.size > 1) {
            Collections.sort(flexibleDepartureDate)
        }
        return flexibleDepartureDate
    }

    // Marks the given dates as highlighted cells of the picker.
    private fun CalendarPickerView.highlightDates(dates: List<Date>) {
        // A date whose month cell is not found is skipped. validateAndUpdate runs once after the
        // loop, not once per date.
        for (date in dates) {
            validateDate(date)
            val monthCell = getMonthCellByDate(date)
            if (monthCell != null) {
                val calendar = Calendar.getInstance(this.timeZone, this.locale)
                calendar.time = date
                val cell = monthCell.cell
                highlightedCells.add(cell)
                highlightedCals.add(calendar)
                cell.isHighlighted = true
            }
        }
        validateAndUpdate()
    }

    // Reads a DateLogicItem argument on every API level; any failure yields null.
    private fun Bundle.getParcelableBackCompat(key: String): DateLogicItem? = runCatching {
        // On API 33 and later the typed getParcelable overload is used. Older levels use the
        // untyped call and a safe cast, so a value of another type gives null.
        runCatching<Parcelable?> {
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(key, DateLogicItem::class.java)
            } else {
                getParcelable<Parcelable>(key) as? DateLogicItem
            }
        }.getOrNull() as? DateLogicItem
    }.getOrNull()

    // Drops the time of day by formatting the date and parsing it back.
    private fun Date.normalizeDate(): Date? {
        // Both steps use the app locale and the "yyyy/MM/dd" pattern, so the result is midnight of
        // the same calendar day. requireContext makes this usable only while the fragment is
        // attached.
        val normalizedDateString = DateUtils.formatDate(ContextUtils.getAppLocale(requireContext()), this, "yyyy/MM/dd")
        return DateUtils.parseDate(ContextUtils.getAppLocale(requireContext()), normalizedDateString.toString(), "yyyy/MM/dd", false)
    }
}
