/*
 * Picks the first airport in the view model's airport list state and passes its group code and
 * code, as strings, to SearchFragment.selectAirport.
 */
package booking.search.callbacks

import android.view.View
import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.ui.booking.search.SearchFragment

class FirstAirportSelector(private val searchFragment: SearchFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val airportItem: AirportItem? =
            searchFragment.viewModel.airportListState.value?.firstOrNull()
        // Does nothing when the state is null or the list is empty.
        if (airportItem != null) {
            SearchFragment.selectAirport(
                searchFragment,
                null,
                airportItem.groupCode.toString(),
                airportItem.code.toString(),
                1
            )
        }
    }
}
