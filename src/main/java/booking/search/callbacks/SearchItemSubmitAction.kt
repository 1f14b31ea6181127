package booking.search.callbacks

import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.ui.booking.search.SearchFragment

/**
 * Runs the points (redemption) search for the held search once the member has entered the PIN.
 */
class SearchItemSubmitAction(
    private val fragment: SearchFragment,
    private val searchItem: SearchItem
) : (String) -> Unit {
    override fun invoke(pin: String) {
        fragment.viewModel.searchRedemption(searchItem)
    }
}
