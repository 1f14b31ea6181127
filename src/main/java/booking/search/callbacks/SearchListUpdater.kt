package booking.search.callbacks

import com.prirezo.sdk.ui.booking.search.SearchFragment

/**
 * Passes each received list straight to the fragment's search adapter, unchanged.
 */
internal class SearchListUpdater(private val fragment: SearchFragment) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        fragment.searchAdapter.submitItems(list)
    }
}
