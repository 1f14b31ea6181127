/*
 * Renders a loaded seat map: on success with cells it shows the grid, picks side padding from the
 * column count, sets the grid span to that count and submits the cells, then reapplies the
 * passenger selection once the diff commits. An empty map or a failed result shows the seat
 * unavailable dialog instead.
 */
package app.seat.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.SeatMapLayoutBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.seat.seatmap.ElementItem
import com.prirezo.sdk.model.seat.seatmap.SeatMapItem
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment

class SeatMapObserver @JvmOverloads constructor(
    val fragment: ChooseSeatFragment
) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        if (result.isSuccess) {
            val seatMap = result.getOrNull() as SeatMapItem
            if (seatMap.data.isNotEmpty()) {
                val recyclerSeatMap =
                    (fragment.binding!! as SeatMapLayoutBinding).recyclerSummary
                recyclerSeatMap.visibility = View.VISIBLE
                val cols = seatMap.columns
                // The column count picks the side padding: 8 or 9 columns use dp_26, 10 or more
                // use dp_8, and fewer than 8 use dp_52, so a 6 column map gets dp_52 on each side.
                val compact: Boolean = 8 <= cols && cols < 10
                if (compact) {
                    recyclerSeatMap.setPadding(
                        fragment.requireContext().resources
                            .getDimensionPixelSize(R.dimen.dp_26),
                        0,
                        fragment.requireContext().resources
                            .getDimensionPixelSize(R.dimen.dp_26),
                        0
                    )
                } else {
                    if (cols > 9) {
                        recyclerSeatMap.setPadding(
                            fragment.requireContext().resources
                                .getDimensionPixelSize(R.dimen.dp_8),
                            0,
                            fragment.requireContext().resources
                                .getDimensionPixelSize(R.dimen.dp_8),
                            0
                        )
                    } else {
                        recyclerSeatMap.setPadding(
                            fragment.requireContext().resources
                                .getDimensionPixelSize(R.dimen.dp_52),
                            0,
                            fragment.requireContext().resources
                                .getDimensionPixelSize(R.dimen.dp_52),
                            0
                        )
                    }
                }
                val layoutManager = recyclerSeatMap.layoutManager as? GridLayoutManager
                // One span per column makes each row of the data list fill one grid row; a 9
                // column map wraps after every 9 cells.
                if (layoutManager != null) layoutManager.spanCount = cols
                val adapter = fragment.passengerAdapter
                val data: List<ElementItem>? = seatMap.data
                // Running after the commit means selectPassenger acts on the cells now in the
                // adapter rather than on the previous list.
                val runnable = ShowSelectionErrorRunnable(fragment)
                val items = (data ?: emptyList()).toList()
                adapter.items = items
                adapter.submitList(items, runnable)
            } else {
                fragment.showSeatUnavailableDialog()
            }
        }
        // isSuccess and a non-null exception exclude each other, so a single result shows the
        // dialog at most once from this branch or the empty-data one.
        if (result.exceptionOrNull() != null) {
            fragment.showSeatUnavailableDialog()
        }
    }
}
