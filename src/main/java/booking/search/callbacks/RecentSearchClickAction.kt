/*
 * Handles a tap on a recent search. A null item is ignored. Otherwise the item is stored on the
 * view model, the SDK's recent-search event is logged and reset to null, and the fragment applies
 * the search.
 */
package booking.search.callbacks

import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import com.prirezo.sdk.ui.booking.search.SearchFragment
import logging.Logger

class RecentSearchClickAction(
    private val fragment: SearchFragment
) : Function1<RecentSearchItem?, Unit> {
    override fun invoke(item: RecentSearchItem?) {
        item?.let {
            fragment.viewModel.recentSearch = item
            val recentSearchTrigger = fragment.sdk.recentSearchEvents
            Logger.debug("clear-event: ${recentSearchTrigger.value}")
            recentSearchTrigger.value = null
            fragment.applyRecentSearch(0)
        }
    }
}
