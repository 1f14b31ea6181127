package app.managebooking.search

import android.view.View
import androidx.core.view.isVisible
import com.prirezo.app.R
import s1.n0_2
import s1.u_2

class RemotePnrStateCollector(
    private val fragment: ManageBookingSearchFragment
) : suspend (u_2) -> Unit {
    /**
     * Every state is stored on the fragment first; the spinners below change only while the
     * my-code-on-bbc tab is selected.
     */
    override suspend fun invoke(it: u_2) {
        fragment.myCodeOnBbcState = it
        val tabId = fragment.viewModel.promotionRepository.value
        // Any other state on that tab shows the overlay, unless pull-to-refresh already shows
        // progress.
        when {
            tabId != null &&
                tabId == R.id.button_tab_my_code_on_bbc &&
                it.a is n0_2.c_2 -> {
                    // For n0_2.c_2, a running pull-to-refresh spinner is stopped; otherwise the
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

        if (it.a is n0_2.c_2) {
            val isAdapterNotEmpty = fragment.bbcAdapter.itemCount > 0
            val recyclerMyCodeOnBbc: View = fragment.binding.recyclerMyCodeOnBbc
            val isShowBbcRecycler = recyclerMyCodeOnBbc.isVisible
            // Visibility is rewritten only on a mismatch: the list shows with items, the no-result
            // text without.
            if (isAdapterNotEmpty != isShowBbcRecycler) {
                fragment.binding.recyclerMyCodeOnBbc.isVisible = fragment.bbcAdapter.itemCount > 0
                fragment.binding.textNoResultOnBbc.isVisible = fragment.bbcAdapter.itemCount <= 0
            }
        }
    }
}
