/*
 * Collects paging load states for the member (BBC) code list and mirrors them onto the fragment's
 * UI. Each emission is first stored on the fragment, then the loading indicators are adjusted, but
 * only while the selected tab in the view model's promotionRepository is
 * button_tab_my_code_on_bbc. After a refresh finishes, the list and its empty-result text are
 * switched to match the adapter's item count.
 */
package app.managebooking.search

import android.view.View
import androidx.core.view.isVisible
import com.prirezo.app.R
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class RemotePnrStateCollector(
    private val fragment: ManageBookingSearchFragment
) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(it: CombinedLoadStates) {
        fragment.myCodeOnBbcState = it
        val tabId = fragment.viewModel.promotionRepository.value
        // The second branch is tried only when the first fails, so with the BBC tab selected it
        // covers any refresh state other than NotLoading. It shows the overlay only when no swipe
        // refresh is already running.
        when {
            tabId != null &&
                tabId == R.id.button_tab_my_code_on_bbc &&
                it.refresh is LoadState.NotLoading -> {
                    // For NotLoading, a running pull-to-refresh spinner is stopped; otherwise the
                    // full loading overlay is cleared.
                    if (fragment.binding.swipeRefreshLayout.isRefreshing) {
                        fragment.binding.swipeRefreshLayout.isRefreshing = false
                    } else {
                        fragment.setLoading(false)
                    }
                }

            (fragment.viewModel.promotionRepository.value
                ?.takeIf { it == R.id.button_tab_my_code_on_bbc } != null) && !fragment.binding.swipeRefreshLayout.isRefreshing ->
                fragment.setLoading(true)
        }

        if (it.refresh is LoadState.NotLoading) {
            val isAdapterNotEmpty = fragment.bbcAdapter.itemCount > 0
            val recyclerMyCodeOnBbc: View = fragment.binding.recyclerMyCodeOnBbc
            val isShowBbcRecycler = recyclerMyCodeOnBbc.isVisible
            // Visibility is rewritten only when it disagrees with the data. For example, with 3
            // items and the list hidden, the list is shown and the no-result text is hidden.
            if (isAdapterNotEmpty != isShowBbcRecycler) {
                fragment.binding.recyclerMyCodeOnBbc.isVisible = fragment.bbcAdapter.itemCount > 0
                fragment.binding.textNoResultOnBbc.isVisible = fragment.bbcAdapter.itemCount <= 0
            }
        }
    }
}

/** The member (BBC) list's load-state collector under the name the fragment uses. */
typealias BbcPnrStateCoroutine = RemotePnrStateCollector
