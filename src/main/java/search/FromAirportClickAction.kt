package search

import android.view.View
import com.prirezo.sdk.ui.booking.search.SearchFragment

/**
 * Opens the airport picker for the departure airport of the first leg; nothing opens while a
 * bottom sheet is showing.
 */
class FromAirportClickAction(private val fragment: SearchFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!fragment.isBottomSheetShowing) {
            fragment.showAirportPicker(SearchFragment.INDEX_FIRST)
        }
    }
}
