package app.managebooking.search

import androidx.paging.LoadState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh of the saved (local) list: a failed load is retried from where it failed,
 * otherwise the whole list reloads.
 */
class RefreshHandler(private val fragment: ManageBookingSearchFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        if (fragment.myCodeOnLocalState?.refresh is LoadState.Error) {
            fragment.myCodeAdapter.retry()
        } else {
            fragment.myCodeAdapter.refresh()
        }
    }
}

