/*
 * Stores new airport groups in the view model and rebuilds the adapter's flat list from them. Each
 * group becomes a type-1 header followed by type-2 rows for its airports, in the view model's
 * order.
 */
package airport.search

import com.prirezo.sdk.model.booking.ExpandableAirportItem
import com.prirezo.sdk.model.booking.booking.GroupAirportItem

/**
 * Callback when airport list is updated with expandable items.
 */
class AirportListUpdateAction(
    private val fragment: AirportSearchFragment
) : (List<GroupAirportItem>) -> Unit {

    override fun invoke(groupAirports: List<GroupAirportItem>) {
        fragment.viewModel.setGroupAirports(groupAirports)
        
        val expandableItemList = mutableListOf<ExpandableAirportItem>()

        for (groupAirport in fragment.viewModel.getGroupAirports()) {
            expandableItemList.add(ExpandableAirportItem(1, groupAirport))

            // A null airport list throws here through !!, and an empty list leaves the header with
            // no rows under it.
            val childSize = groupAirport.getLstAirports()?.size!!
            if (childSize > 0) {
                groupAirport.getLstAirports()?.forEach { airport ->
                    expandableItemList.add(ExpandableAirportItem(2, airport))
                }
            }
        }

        // Update adapter using submitItems
        fragment.getAirportAdapter()?.submitItems(expandableItemList)
    }
}
