/*
 * Handles two buttons of the filter screen, chosen by action. Action 0 clears every type and
 * status flag, redraws the button groups, then clears the date range and its labels. Any other
 * action moves the shown month back by one, rolling over to the previous year, and then rebuilds
 * the calendar.
 */
package app.wallet.history

import android.view.View
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterViewModel

class FilterClickListener(
    private val transactionHistoryFilterFragment: TransactionHistoryFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val viewModel: TransactionHistoryFilterViewModel? = transactionHistoryFilterFragment.viewModel
                viewModel?.isAllSelected = (false)
                transactionHistoryFilterFragment.viewModel?.isIncomeSelected = (false)
                transactionHistoryFilterFragment.viewModel?.isExpenseSelected = (false)
                transactionHistoryFilterFragment.viewModel?.isPendingSelected = (false)
                // updateStatusButtons runs after the first four flags are cleared, and
                // updateTypeButtons runs after the last three. Each redraw therefore sees the
                // flags set just before it.
                transactionHistoryFilterFragment.updateStatusButtons()
                transactionHistoryFilterFragment.viewModel?.isSuccessSelected = (false)
                transactionHistoryFilterFragment.viewModel?.isFailedSelected = (false)
                transactionHistoryFilterFragment.viewModel?.isTodaySelected = (false)
                transactionHistoryFilterFragment.updateTypeButtons()
                transactionHistoryFilterFragment.viewModel?.startItem = null
                transactionHistoryFilterFragment.viewModel?.endItem = null
                transactionHistoryFilterFragment.viewModel?.updateDateLabels()
            }
            else -> {
                // The month is zero-based, so going back from 0 gives -1. That wraps to 11 and the
                // year drops by one, turning month 0 of year Y into month 11 of year Y-1.
                var month: Int = transactionHistoryFilterFragment.viewModel!!.month - 1
                transactionHistoryFilterFragment.viewModel?.month = (month)
                if (month < 0) {
                    transactionHistoryFilterFragment.viewModel?.month =
                        (11)
                    var year: Int = transactionHistoryFilterFragment.viewModel!!.year - 1
                    transactionHistoryFilterFragment.viewModel?.year = (year)
                }
                // This runs after month and year are final, so the grid is rebuilt for the new
                // month.
                transactionHistoryFilterFragment.refreshCalendar()
            }
        }
    }
}
