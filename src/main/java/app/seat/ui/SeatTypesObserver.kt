/*
 * Shows the seat type legend: it hides the list when it is empty, orients it by item count, and
 * fills it through legendAdapter.
 */
package app.seat.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment
import app.databinding2.SeatMapLayoutBinding
import com.prirezo.sdk.model.seat.seatmap.SeatTypeUi

class SeatTypesObserver @JvmOverloads constructor(
    val fragment: ChooseSeatFragment
) : (List<Any?>) -> Unit {
    override fun invoke(seatTypesUi: List<Any?>) {
        val recyclerSegments = (fragment.binding!! as SeatMapLayoutBinding).recyclerSegments
        recyclerSegments.visibility = if (seatTypesUi.isEmpty()) View.GONE else View.VISIBLE
        // Orientation is set only when the layout manager is a LinearLayoutManager; any other
        // keeps its own layout.
        val lm = recyclerSegments.layoutManager as? LinearLayoutManager
        if (lm != null) {
            val count = seatTypesUi.size
            // With more than two seat types the legend runs horizontally, otherwise vertically.
            lm.orientation = if (count > 2) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
        }
        // The cast checks no elements at runtime, so callers must pass SeatTypeUi items.
        @Suppress("UNCHECKED_CAST")
        fragment.legendAdapter.submitList(seatTypesUi as List<SeatTypeUi>)
    }
}
