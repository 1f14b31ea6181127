package app.booking.filter

import androidx.activity.l_2
import com.prirezo.sdk.model.booking.filter.PlaneItem

class PlaneFilterClick(private val fragment: FilterBottomSheet) : (Int, PlaneItem) -> Unit {
    override fun invoke(index: Int, item: PlaneItem) {
        fragment.viewModel.planes.apply {
            if (value == null) return
            // Only the plane at index toggles. An index outside the list leaves every plane
            // unchanged.
            l_2.q(this) { planes: List<PlaneItem> ->
                planes.mapIndexed { i, plane -> if (i == index) plane.copy(isSelect = !plane.isSelect) else plane }
            }
        }
    }
}
