package app.booking.filter

import androidx.activity.l_2
import com.prirezo.sdk.model.booking.filter.TransitItem

class TransitFilterClick(private val fragment: FilterBottomSheet) : (Int, TransitItem) -> Unit {
    override fun invoke(index: Int, item: TransitItem) {
        fragment.viewModel.transits.apply {
            if (value == null) return
            // Only the transit at index toggles. For example, index 2 on three false entries
            // selects the last.
            l_2.q(this) { transits: List<TransitItem> ->
                transits.mapIndexed { i, transit -> if (i == index) transit.copy(isSelect = !transit.isSelect) else transit }
            }
        }
    }
}
