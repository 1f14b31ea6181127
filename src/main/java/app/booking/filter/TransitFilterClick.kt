/*
 * Toggles transitSelect on the transit entry at the tapped index of the view model's transits list
 * and copies the other entries unchanged. For index 1 of [a, b, c], only b changes. It exits early
 * while the list is unset.
 */
package app.booking.filter

import ui.lifecycle.update
import com.prirezo.sdk.model.booking.filter.TransitItem

class TransitFilterClick(private val fragment: FilterBottomSheet) : (Int, TransitItem) -> Unit {
    override fun invoke(index: Int, item: TransitItem) {
        fragment.viewModel.transits.apply {
            if (value == null) return
            update { transits: List<TransitItem> ->
                transits.mapIndexed { i, transit -> if (i == index) transit.copy(transitSelect = !transit.transitSelect) else transit }
            }
        }
    }
}
