package app.managebooking.search

import android.view.View
import com.prirezo.app.R
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

fun localPnrState(fragment: ManageBookingSearchFragment, result: CombinedLoadStates) {
    // Stored before any check, so later handlers see this state even when another tab is selected.
    fragment.myCodeOnLocalState = result
    fragment.binding.apply {
        // On the local tab, a NotLoading result stops whichever indicator is running; other results show
        // one unless secondRefresh already is.
        if (fragment.viewModel.selectedTab.value == R.id.button_tab_my_code_on_local && result.refresh is LoadState.NotLoading) {
            if (secondRefresh.isRefreshing) secondRefresh.isRefreshing = false
            else fragment.setMyCodeRefreshing(false)
        } else if (fragment.viewModel.selectedTab.value == R.id.button_tab_my_code_on_local && !secondRefresh.isRefreshing) {
            fragment.setMyCodeRefreshing(true)
        }
        if (result.refresh is LoadState.NotLoading) {
            val hasItem = fragment.myCodeAdapter.itemCount > 0
            // Visibility is rewritten only when it disagrees with the item count.
            if (hasItem != (recyclerMyCodeOnLocal.visibility == View.VISIBLE)) {
                recyclerMyCodeOnLocal.visibility =
                    if (fragment.myCodeAdapter.itemCount > 0) View.VISIBLE else View.GONE
                textNoResultOnLocal.visibility =
                    if (fragment.myCodeAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }
        }
    }
}

/**
 * Collects the saved list's load states for the fragment, one state at a time.
 */
class LocalPnrStateCoroutine(private val fragment: ManageBookingSearchFragment) :
    suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(result: CombinedLoadStates) = localPnrState(fragment, result)
}
