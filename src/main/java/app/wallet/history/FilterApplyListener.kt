/*
 * Handles the two buttons of the transaction-history filter screen, chosen by action. Action 0
 * copies the filter choices from the fragment's view model into HomeActivity's view model, settles
 * the date range and leaves the screen. Any other action opens a month-year picker seeded with the
 * view model's month and year, with the fragment passed to it. The fragment's activity must be a
 * HomeActivity and its viewModel must be non-null.
 */
package app.wallet.history

import android.view.View
import app.history.monthpicker.MonthYearPickerDialog
import app.util4.AppUtil
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment
import java.util.Calendar

class FilterApplyListener(
    private val transactionHistoryFilterFragment: TransactionHistoryFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The cast throws if the fragment is hosted by any other activity.
                val homeActivity: HomeActivity =
                    transactionHistoryFilterFragment.requireActivity() as (HomeActivity)
                homeActivity.viewModel.filterAllSelected = (transactionHistoryFilterFragment.viewModel!!.isAllSelected)
                homeActivity.viewModel.filterIncomeSelected = (transactionHistoryFilterFragment.viewModel!!.isIncomeSelected)
                homeActivity.viewModel.filterExpenseSelected = (transactionHistoryFilterFragment.viewModel!!.isExpenseSelected)
                homeActivity.viewModel.filterPendingSelected = (transactionHistoryFilterFragment.viewModel!!.isPendingSelected)
                homeActivity.viewModel.filterSuccessSelected = (transactionHistoryFilterFragment.viewModel!!.isSuccessSelected)
                homeActivity.viewModel.filterFailedSelected = (transactionHistoryFilterFragment.viewModel!!.isFailedSelected)
                homeActivity.viewModel.filterTodaySelected = (transactionHistoryFilterFragment.viewModel!!.isTodaySelected)
                // With no dates chosen, the range runs from AppUtil.dateThirtyDaysAgo to today's
                // date. With only a start, the range is that single day. Any other case, including
                // an end with no start, copies both values as they are.
                if (transactionHistoryFilterFragment.viewModel?.startItem == null && transactionHistoryFilterFragment.viewModel!!.endItem == null) {
                    homeActivity.viewModel.filterStartItem = AppUtil.dateThirtyDaysAgo
                    homeActivity.viewModel.filterEndItem = AppUtil.toCalendarItem(Calendar.getInstance().time)
                } else if (transactionHistoryFilterFragment.viewModel!!.startItem != null && transactionHistoryFilterFragment.viewModel!!.endItem == null) {
                    homeActivity.viewModel.filterStartItem = transactionHistoryFilterFragment.viewModel!!.startItem
                    homeActivity.viewModel.filterEndItem = transactionHistoryFilterFragment.viewModel!!.startItem
                } else {
                    homeActivity.viewModel.filterStartItem = transactionHistoryFilterFragment.viewModel!!.startItem
                    homeActivity.viewModel.filterEndItem = transactionHistoryFilterFragment.viewModel!!.endItem
                }
                // The back press comes after the values are stored, so the previous screen can
                // read the new filter.
                transactionHistoryFilterFragment.requireActivity().onBackPressed()
            }
            else -> MonthYearPickerDialog(
                transactionHistoryFilterFragment.viewModel!!.month,
                transactionHistoryFilterFragment.viewModel!!.year,
                transactionHistoryFilterFragment
            ).show(transactionHistoryFilterFragment.parentFragmentManager, "DialogYesNoNotification")
        }
    }
}
