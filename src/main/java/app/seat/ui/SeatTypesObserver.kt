package app.seat.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment
import app.databinding2.SeatMapLayoutBinding
import com.prirezo.sdk.model.seat.seatmap.SeatTypeUi

class SeatTypesObserver @JvmOverloads constructor(
    val fragment: ChooseSeatFragment
) : (List<Any?>) -> Unit {
    override fun invoke(seatTypesUi: List<Any?>) {
        val recyclerSegments = (fragment.binding!! as SeatMapLayoutBinding).recyclerSegments
        // 8 is View.GONE and 0 is View.VISIBLE.
        recyclerSegments.visibility = if (seatTypesUi.isEmpty())  8 else  0
        val lm = recyclerSegments.layoutManager as? LinearLayoutManager
        if (lm != null) {
            val count = seatTypesUi.size
            // With more than two seat types the legend runs horizontally (0), otherwise vertically
            // (1).
            lm.orientation = if (count > 2) 0 else 1
        }
        @Suppress("UNCHECKED_CAST")
        fragment.legendAdapter.submitList(seatTypesUi as List<SeatTypeUi>)
    }
}
