/*
 * Looks up the search leg at the given index and, if it has any airports, opens the fragment's
 * airport picker seeded with the first airport's group code and code.
 */
package booking.search.callbacks

import com.prirezo.sdk.ui.booking.search.SearchFragment

class AirportSelectionHandler(private val fragment: SearchFragment) :
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val airports = fragment.viewModel.bookLogicItems[index].lstAirports
        if (airports.size >= 1) {
            fragment.showAirportPicker(
                index,
                airports.firstOrNull()?.groupCode.toString(),
                airports.firstOrNull()?.code.toString()
            )
        }
    }
}
