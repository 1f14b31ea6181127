/*
 * Flips aircraftSelect on the plane at the tapped index of the view model's planes list and leaves
 * every other entry as it is. For example, index 2 of four planes changes only the third. It
 * returns early while the list has no value.
 */
package app.booking.filter

import ui.lifecycle.update
import com.prirezo.sdk.model.booking.filter.PlaneItem

class PlaneFilterClick(private val fragment: FilterBottomSheet) : (Int, PlaneItem) -> Unit {
    override fun invoke(index: Int, item: PlaneItem) {
        fragment.viewModel.planes.apply {
            if (value == null) return
            update { planes: List<PlaneItem> ->
                planes.mapIndexed { i, plane -> if (i == index) plane.copy(aircraftSelect = !plane.aircraftSelect) else plane }
            }
        }
    }
}
