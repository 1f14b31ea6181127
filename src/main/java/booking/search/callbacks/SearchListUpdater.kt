/*
 * Passes each list of booking logic items unchanged to the fragment's search adapter through
 * submitItems.
 */
package booking.search.callbacks

import com.prirezo.sdk.model.booking.BookLogicItem
import com.prirezo.sdk.ui.booking.search.SearchFragment

class SearchListUpdater(private val fragment: SearchFragment) : (List<BookLogicItem>) -> Unit {
    override fun invoke(list: List<BookLogicItem>) {
        fragment.searchAdapter.submitItems(list)
    }
}
