/*
 * Only the refresh state is inspected, so append and prepend loads never change what is visible.
 */
package app.myflight

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.prirezo.sdk.ui.myflight.myflight.MyFlightFragment

// Switches between the list, the empty state and the loading indicator as the refresh state changes.
fun observeLiveDataContinuation(fragment: MyFlightFragment, flightListResult: CombinedLoadStates) {
    when (flightListResult.refresh) {
        is LoadState.NotLoading, is LoadState.Error -> {
            fragment.binding.recyclerMyCodeOnBbc.isVisible = fragment.adapter.itemCount > 0
            fragment.binding.textNoResultOnBbc.isVisible = fragment.adapter.itemCount <= 0
            // A pull-to-refresh shows its own spinner, so only that is cleared; otherwise the
            // fragment-wide loading indicator is hidden.
            if (fragment.binding.swipeRefresh.isRefreshing)
                fragment.binding.swipeRefresh.isRefreshing = false
            else
                fragment.setLoading(false)
        }
        else -> {
            if (!fragment.binding.swipeRefresh.isRefreshing) {
                fragment.setLoading(true)
                // Items already shown stay visible during a reload; with none, the list and the
                // empty text are both hidden so only the indicator appears.
                if (fragment.adapter.itemCount <= 0) {
                    fragment.binding.recyclerMyCodeOnBbc.isVisible = false
                    fragment.binding.textNoResultOnBbc.isVisible = false
                }
            }
        }
    }
    // Saved after every update, whichever branch ran.
    fragment.lastLoadStates = flightListResult
}
