/*
 * Holds the transaction-history filter flags and a start/end date range picked on a calendar, and
 * mirrors that range into a CalendarAdapter's items. Each calendar tap goes to
 * onCalendarItemSelected, which moves startItem and endItem, then updateDateLabels and
 * applySelection clear the adapter and re-mark one item or a range clamped to the items shown.
 * selectionTracker then emits to tell observers the selection changed. The adapter getter must run
 * before any tap, because the selection code dereferences calendarAdapter with !!.
 */
package com.prirezo.app.ui.wallet.transaction_history.filter

import android.app.Application
import app.wallet.history.CalendarAdapter
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import livedata.StateLiveData
import java.util.Calendar
import app.ui.calendar.WalletItemListener
import app.auth.SessionPreferences

class TransactionHistoryFilterViewModel(application: Application,
                                        preference: SessionPreferences)
    : BaseVolleyViewModel(application, preference), WalletItemListener {

    var isAllSelected = false
    var isIncomeSelected = false
    var isExpenseSelected = false
    /**
     * Delegated alias: reading or writing isChecked reads or writes isExpenseSelected, so both
     * always hold the same value.
     */
    var isChecked by this::isExpenseSelected
    var isPendingSelected = false
    var isSuccessSelected = false
    /**
     * Alias of isSuccessSelected through property delegation.
     */
    var isToggled by ::isSuccessSelected
    var isFailedSelected = false
    var isTodaySelected = false
    /** The failed and pending flags as the click bags' filter cases use them. */
    var isSelectAll by ::isFailedSelected
    /**
     * Alias of isTodaySelected; setting either one sets both.
     */
    var hasSelection by ::isTodaySelected

    var calendarAdapter: CalendarAdapter? = null
    var selectionListener: WalletItemListener? = null
    val selectionTracker = StateLiveData<Int>()
    var startItem: CalendarItem? = null
    var endItem: CalendarItem? = null
    /**
     * Placeholder that init overwrites with the current year; month follows Calendar.MONTH, so
     * January is 0.
     */
    var year = 2022
    var month = 0
    /**
     * Registers the view model itself as selectionListener, so the adapter getter hands this
     * object to the adapter it builds.
     */
    init {
        val date = Calendar.getInstance()
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH)
        this.year = year
        this.month = month
        selectionListener = this
    }

    override fun onBankCardSelected(item: BankCardItem) {

    }

    /**
     * Ids order the days. Example: with no start, tapping 5 sets start=5. Tapping 5 again clears
     * it, 9 makes end=9, and 3 swaps to start=3, end=5. With start=3 and end=9: tapping 3 or 9
     * collapses to that single day, 1 moves the start, 12 moves the end. Tapping 5 finds
     * mid=(9+3)/2=6 and moves the start to 5, while 6 or 7 moves the end, since ties go to the
     * end.
     */
    override fun onCalendarItemSelected(item: CalendarItem) {
        if(startItem == null) {
            startItem = item
        }
        else if(endItem == null) {
            if(item.id == startItem!!.id) {
                startItem = null
                calendarAdapter!!.clearSelection()
            }
            else if(item.id > startItem!!.id)
                endItem = item
            else {
                endItem = startItem
                startItem = item
            }
        }
        else {
            when {
                item.id == startItem!!.id -> {
                    startItem = item
                    endItem = null
                }
                item.id == endItem!!.id -> {
                    startItem = item
                    endItem = null
                }
                item.id < endItem!!.id -> {
                    when {
                        item.id < startItem!!.id -> {
                            startItem = item
                        }
                        else -> {
                            val mid = (endItem!!.id + startItem!!.id)/2
                            if(item.id < mid) {
                                startItem = item
                            }
                            else {
                                endItem = item
                            }
                        }
                    }
                }
                else -> {
                    endItem = item
                }
            }
        }
        updateDateLabels()
        // Two writes in a row: observers are told of every tap, and the stored value ends at -1.
        selectionTracker.value = 1
        selectionTracker.value = -1
    }

    override fun onBankCardEdited(item: BankCardItem) {

    }

    override fun onBankCardRemoved(item: BankCardItem) {

    }
    /**
     * Builds the adapter once, attaches selectionListener with setListener(it, false) and caches
     * it in calendarAdapter, so later reads return the same instance.
     */
    val adapter: CalendarAdapter get() {
        return calendarAdapter ?: CalendarAdapter().apply {
            // the adapter serves as its own listener when none is set
            if(this@TransactionHistoryFilterViewModel.selectionListener == null)
                this@TransactionHistoryFilterViewModel.selectionListener = this
            this@TransactionHistoryFilterViewModel.selectionListener?.let { setListener(it, false) }
        }.also { calendarAdapter = it }
    }

    fun updateDateLabels() {
        startItem?.apply {
            monthInt
            year
        }
        endItem?.apply {
            monthInt
            year
        }
        // Re-applies the current start/end to the adapter after every selection change.
        applySelection()
    }

    /**
     * Clears every mark first, so a cleared startItem leaves nothing selected. A lone start is
     * looked up by its index in filteredItems, so that index must be in range.
     */
    fun applySelection() {
        calendarAdapter!!.clearSelection()
        if(startItem == null) {
            return
        }
        if(endItem == null) {
            calendarAdapter!!.apply {
                startItem!!.run {
                    val view = filteredItems[index] as CalendarItem
                    view.apply {
                        isSelected = true
                        // A single-day selection gets border type 3, and only that position is
                        // redrawn.
                        typeBorder = 3
                    }
                    notifyItemChanged(view.index, false)
                }

            }
        }
        else {
            calendarAdapter!!.apply {
                // Takes the first and last filtered items as the lowest and highest ids shown, so
                // filteredItems must not be empty. Example: shown ids 10..40 with range 4..25
                // selects 10..25, and range 12..50 selects 12..40.
                val first =filteredItems[0] as CalendarItem
                val last = filteredItems[filteredItems.size - 1] as CalendarItem
                // clamp the selected range to the items currently shown
                if(first.id > startItem!!.id) {
                    when {
                        endItem!!.id <= last.id -> {
                            selectRange(first, endItem!!)
                        }
                        else -> {
                            selectRange(first, last)
                        }
                    }
                }
                else {
                    when {
                        endItem!!.id <= last.id -> {
                            selectRange(startItem!!, endItem!!)
                        }
                        else -> {
                            selectRange(startItem!!, last)
                        }
                    }
                }
            }
        }
    }
}
