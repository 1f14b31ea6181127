/*
 * Shows the transaction history filter screen, which has a six-week month grid plus type and
 * status toggle cards, all backed by TransactionHistoryFilterViewModel. On creation it copies the
 * current date range and the type and status flags from the hosting HomeActivity's view model into
 * this screen's view model, then paints the cards from those flags. refreshCalendar rebuilds the
 * grid whenever month or year changes, either through onMonthYearPicked or through the click
 * handlers, which receive this fragment itself. The styling methods only read the flags and never
 * change them.
 */
package com.prirezo.app.ui.wallet.transaction_history.filter

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import app.auth.SessionPreferences
import app.databinding.TransactionFilterFragmentBinding as FragmentTransactionHistoryFilterBinding
import app.history.monthpicker.IslamicCalendarUtil
import app.history.monthpicker.MonthYearPickListener
import app.listeners.ViewClickListener
import com.prirezo.app.model.wallet.CalendarItem
import app.notification.FragmentClickListener
import app.clicks2.ClickListener
import app.notification2.ViewClickHandler
import com.prirezo.app.ui.activity.home.HomeActivity
import app.util2.tintView
import app.util4.AppUtil
import app.wallet.history.FilterApplyListener
import app.wallet.history.FilterClickListener
import app.wallet.history.TransactionHistoryFilterBaseFragment
import app.ui.base3.ResultCallback
import java.util.Calendar
import app.wallet.history.calendarDateTime
import app.wallet.history.daysInMonth
import app.wallet.history.monthLabel
import app.wallet.history.monthYearLabel

class TransactionHistoryFilterFragment : TransactionHistoryFilterBaseFragment<FragmentTransactionHistoryFilterBinding>(FragmentTransactionHistoryFilterBinding::inflate), ResultCallback, MonthYearPickListener {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Read in refreshCalendar, so it must be assigned before onActivityCreated runs, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var preference: SessionPreferences

    /**
     * The ResultCallback hooks are all no-ops here, so loading, messages, errors, finish and
     * cancel produce no visible effect on this screen.
     */
    override fun onLoadStart() {
    }

    override fun onMessage(message: String) {
    }

    override fun onError() {
    }

    override fun onFinish() {
    }

    override fun onCancel() {
    }

    /**
     * The title comes from the filter string and is also kept in simpleName; the back arrow hands
     * control to the activity's onBackPressed.
     */
    override fun onPreLayout() {
        simpleName = getString(R.string.filter)
        binding.toolbar.setTypeToolbar(layoutVersion)
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
    }

    /**
     * Scoped to this fragment through viewModels(), so its flags start from defaults and are
     * seeded from HomeActivity in onActivityCreated.
     */
    val viewModel: TransactionHistoryFilterViewModel by viewModels()

    /**
     * The property getter already compiles to getViewModel(), so renaming this function on the JVM
     * avoids a clashing platform signature while Kotlin callers keep the same name.
     */
    @JvmName("filterViewModel")
    fun getViewModel() = viewModel

    fun updateToggleState() = updateStatusButtons()

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is attached before refreshCalendar, so the first submitItems goes to the
        // adapter the RecyclerView already shows.
        binding.bookingSummary.recyclerView.adapter = viewModel.adapter
        refreshCalendar()
        binding.bookingSummary.btnPrevMonth.setOnClickListener(app.ui.handlers.ClickHandler(7, this))
        binding.bookingSummary.btnNextMonth.setOnClickListener(
            FilterClickListener(this, 1)
        )
        binding.bookingSummary.labelMonthYear.setOnClickListener(
            FilterApplyListener(
                this,
                1
            )
        )
        // Casts the host to HomeActivity; hosting this fragment in any other activity throws
        // ClassCastException here.
        viewModel.startItem = (requireActivity() as HomeActivity).viewModel.startDate
        viewModel.endItem = (requireActivity() as HomeActivity).viewModel.endDate
        val defaultMinDate = AppUtil.dateThirtyDaysAgo
        val todayCal = Calendar.getInstance().time
        val todayItem =AppUtil.toCalendarItem(todayCal)
        val currentMinDate = viewModel.startItem
        val currentMaxDate = viewModel.endItem

        // The default range (thirty days ago until today) counts as no date filter
        if (currentMinDate != null && currentMaxDate != null) {
            // Only day, month and year are compared, so the time part of either value never
            // matters; if either end differs by a single day, the stored range is kept.
            val isMinSetToThirtyDaysAgo =
                (currentMinDate.solarDay == defaultMinDate.solarDay &&
                        currentMinDate.monthInt == defaultMinDate.monthInt &&
                        currentMinDate.year == defaultMinDate.year)

            val isMaxSetToToday = (currentMaxDate.solarDay == todayItem.solarDay &&
                    currentMaxDate.monthInt == todayItem.monthInt &&
                    currentMaxDate.year == todayItem.year)
            if (isMinSetToThirtyDaysAgo && isMaxSetToToday) {
                viewModel.startItem = null
                viewModel.endItem = null
            }
        }

        // Runs after the possible reset, so the labels reflect a null start and end when the
        // default range was cleared.
        viewModel.updateDateLabels()
        // The type flags are copied before updateTypeButtons further down, which paints the cards
        // from them.
        viewModel.isAllSelected = (requireActivity() as HomeActivity).viewModel.allSelected
        viewModel.isIncomeSelected = (requireActivity() as HomeActivity).viewModel.incomeSelected
        viewModel.isExpenseSelected = (requireActivity() as HomeActivity).viewModel.expenseSelected
        viewModel.isPendingSelected = (requireActivity() as HomeActivity).viewModel.pendingSelected

        binding.labelReturn.setOnClickListener(
            app.clicks.ClickHandler(
                10,
                this
            )
        )
        binding.btnTypeDeposit.setOnClickListener(
            ViewClickListener(
                9,
                this
            )
        )
        binding.btnTypeReceive.setOnClickListener(
            changepassword.ClickDispatcher(
                6,
                this
            )
        )
        binding.btnTypeTransfer.setOnClickListener(
            FragmentClickListener(
                6,
                this
            )
        )
        binding.btnTypeWithdraw.setOnClickListener(
            ClickListener(
                11,
                this
            )
        )
        updateTypeButtons()
        // The status flags likewise must be set before updateStatusButtons runs.
        viewModel.isSuccessSelected = (requireActivity() as HomeActivity).viewModel.successSelected
        viewModel.isFailedSelected = (requireActivity() as HomeActivity).viewModel.failedSelected
        viewModel.isTodaySelected = (requireActivity() as HomeActivity).viewModel.todaySelected

        binding.labelDeparture.setOnClickListener(
            fingerprint.ClickHandler(
                12,
                this
            )
        )
        binding.btnStatusSuccess.setOnClickListener(
            viewlisteners.ClickHandler(
                9,
                this
            )
        )
        binding.btnStatusFail.setOnClickListener(
            ViewClickHandler(
                9,
                this
            )
        )
        binding.btnStatusPending.setOnClickListener(
            app.click.ClickDispatcher(
                9,
                this
            )
        )
        updateStatusButtons()

        binding.cardDeparture.setOnClickListener(
            FilterClickListener(
                this,
                0
            )
        )
        binding.rootLayout.setOnClickListener(FilterApplyListener(this, 0))
    }

    /**
     * Month is the zero-based index refreshCalendar expects (0 is January, 11 is December).
     */
    override fun onMonthYearPicked(month: Int, year: Int) {
        viewModel.year = year
        viewModel.month = month
        refreshCalendar()
    }

    /**
     * Each cell id is year * 10000 + zero-based month * 100 + day, e.g. 5 August 2024 (period 7)
     * gives 20240705. Cells of the shown month get type 1, and cells from the months on either
     * side get type 0.
     */
    fun refreshCalendar() {
        // Any stored language other than "en" selects the non-English labels.
        val isEnglish = preference.getLanguage() == "en"

        binding.bookingSummary.labelMonthYear.text =
            monthYearLabel(isEnglish, viewModel.month, viewModel.year)

        val period = viewModel.month
        val year = viewModel.year
        val maxDay = daysInMonth(period, year)
        val items = ArrayList<CalendarItem>()
        val currentMonthDisplay = period + 1
        val monthLabel = monthLabel(period, isEnglish)
        // Wraps to December when the shown month is January, e.g. period 0 gives 11.
        val prevIdx = if (period - 1 < 0) 11 else if (period - 1 > 11) 0 else period - 1
        val prevMonthLabel = monthLabel(prevIdx, isEnglish)
        // January takes its trailing days from December of year - 1, matching prevYear below.
        val prevDays =
            if (period == 0) daysInMonth(11, year - 1) else daysInMonth(period - 1, year)
        val prevYear = if (period == 0) year - 1 else year

        // Sakamoto's weekday formula for the first day of the shown month
        fun dayOfWeek(day: Int): Int {
            val t = intArrayOf(0, 3, 2, 5, 0, 3, 5, 1, 4, 6, 2, 4)
            // January and February count as part of the previous year, as the formula requires.
            val y = if (currentMonthDisplay < 3) year - 1 else year
            // Uses day 1 whatever is passed. The raw result runs from 0 for Sunday to 6 for
            // Saturday, and the function returns one less. August 2024: 2024 + 506 - 20 + 5 +
            // t[7]=1 + 1 = 2517, and 2517 % 7 = 4 (Thursday), so it returns 3.
            val d = ((y + y / 4 - y / 100 + y / 400 + t[currentMonthDisplay - 1] + 1) % 7).toInt()
            return d - 1
        }

        // Shared builder for every cell; lunarMonth defaults to mInt and is passed to
        // calendarDateTime with the day and year.
        fun makeItem(
            pos: Int,
            uid: Int,
            type: Int,
            solar: Int,
            sub: String,
            mName: String,
            mInt: Int,
            y: Int,
            full: String,
            lunarMonth: Int = mInt
        ) = CalendarItem(
            pos, uid, type, solar, sub, mName, mInt, y, full,
            calendarDateTime(solar, lunarMonth, y), false, 4
        )

        var pos = 0
        // Trailing days of the previous month fill the first week
        val startOffset = dayOfWeek(1) - 1
        // startOffset is weekday - 2, so the loop adds weekday - 1 cells and none when the first
        // falls on Sunday or Monday. For August 2024 startOffset is 2, so i runs 0..2 and adds
        // July 29, 30 and 31.
        for (i in 0..startOffset) {
            val sd = prevDays - (startOffset - i)
            // gregorianToIslamic takes a one-based month, hence prevIdx + 1; only the first
            // element of its result becomes the cell's sub text.
            items.add(makeItem(pos++, prevYear * 10000 + prevIdx * 100 + sd, 0, sd,
                IslamicCalendarUtil.gregorianToIslamic(sd, prevIdx + 1, prevYear)[0].toString(),
                prevMonthLabel, prevIdx, prevYear, monthYearLabel(isEnglish, prevIdx, prevYear)))
        }
        // Every day of the shown month is added; maxDay comes from daysInMonth for this zero-based
        // month and year.
        for (sd in 1..maxDay) {
            items.add(makeItem(pos++, year * 10000 + period * 100 + sd, 1, sd,
                IslamicCalendarUtil.gregorianToIslamic(sd, currentMonthDisplay, year)[0].toString(),
                monthLabel, period, year, "$monthLabel $year", period))
        }
        val nextIdx = if (period + 1 < 0) 11 else if (period + 1 > 11) 0 else period + 1
        val nextMonthLabel = monthLabel(nextIdx, isEnglish)
        // December rolls over into January of year + 1.
        val nextYear = if (period == 11) year + 1 else year
        // At most 5 leading cells plus 31 days leave room for at least six next-month cells; sd is
        // incremented before use, so they start at day 1.
        var sd = 0
        // Leading days of the next month fill the grid up to six weeks
        while (items.size < 42) {
            sd++
            items.add(makeItem(pos++, nextYear * 10000 + nextIdx * 100 + sd, 0, sd,
                IslamicCalendarUtil.gregorianToIslamic(sd, nextIdx + 1, nextYear)[0].toString(),
                nextMonthLabel, nextIdx, nextYear, "$nextMonthLabel $nextYear"))
        }
        // applySelection runs only after the new cells are submitted, so it acts on the grid just
        // built.
        viewModel.adapter.submitItems(items, false)
        viewModel.applySelection()
    }

    /**
     * Swaps the card background and label colour between the two states; status labels reuse the
     * type label colours.
     */
    fun applyStatusStyle(isSelected: Boolean, card: CardView, label: TextView) {
        if (isSelected) {
            card.setCardBackgroundColor(requireContext().getColor(R.color.color_bg_status_selected))
            label.setTextColor(requireContext().getColor(R.color.color_label_type_selected))
        } else {
            card.setCardBackgroundColor(requireContext().getColor(R.color.color_bg_status_unselected))
            label.setTextColor(requireContext().getColor(R.color.color_label_type_unselected))
        }
    }

    /**
     * Each status card follows one view model flag; the pending card is driven by isTodaySelected.
     */
    fun updateStatusButtons() {
        applyStatusStyle(viewModel.isSuccessSelected, binding.btnStatusSuccess, binding.labelBtnStatusSuccess)
        applyStatusStyle(viewModel.isFailedSelected, binding.btnStatusFail, binding.labelBtnStatusFail)
        applyStatusStyle(viewModel.isTodaySelected, binding.btnStatusPending, binding.labelBtnStatusPending)
    }

    /**
     * Works like applyStatusStyle but also tints the icon through tintView.
     */
    fun applyTypeStyle(isSelected: Boolean, card: CardView, icon: ImageView, label: TextView) {
        if (isSelected) {
            card.setCardBackgroundColor(requireContext().getColor(R.color.color_bg_type_selected))
            icon.tintView(R.color.color_icon_type_selected)
            label.setTextColor(requireContext().getColor(R.color.color_label_type_selected))
        } else {
            card.setCardBackgroundColor(requireContext().getColor(R.color.color_bg_type_unselected))
            icon.tintView(R.color.color_icon_type_unselected)
            label.setTextColor(requireContext().getColor(R.color.color_label_type_unselected))
        }
    }

    /**
     * Both names only repaint the type cards from the current flags.
     */
    fun updateViews() = updateTypeButtons()
    fun applyFilter() = updateTypeButtons()

    /**
     * The deposit, receive, transfer and withdraw cards follow isAllSelected, isIncomeSelected,
     * isExpenseSelected and isPendingSelected, in that order.
     */
    fun updateTypeButtons() {
        applyTypeStyle(viewModel.isAllSelected, binding.btnTypeDeposit, binding.icBtnTypeDeposit, binding.labelBtnTypeDeposit)
        applyTypeStyle(viewModel.isIncomeSelected, binding.btnTypeReceive, binding.icBtnTypeReceive, binding.labelBtnTypeReceive)
        applyTypeStyle(viewModel.isExpenseSelected, binding.btnTypeTransfer, binding.icBtnTypeTransfer, binding.labelBtnTypeTransfer)
        applyTypeStyle(viewModel.isPendingSelected, binding.btnTypeWithdraw, binding.icBtnTypeWithdraw, binding.labelBtnTypeWithdraw)
    }

    /** The refreshes as the click bags' filter cases call them. */
    fun updateDisplay() = refreshCalendar()
    /**
     * Both names only repaint the status cards.
     */
    fun resetListAll() = updateStatusButtons()
    fun refreshFilters() = updateStatusButtons()
}
