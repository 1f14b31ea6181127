package app.booking.result

import androidx.recyclerview.widget.RecyclerView

class RecyclerMinHeightListener(
    val owner: FlightGroupBinder,
) : RecyclerView.OnScrollListener() {
    // Keeps the list from shrinking below the tallest height measured so far
    override fun onScrollStateChanged(recyclerView: RecyclerView, layoutStatus: Int) {
        val current = recyclerView.measuredHeight
        // Zero heights are skipped; e.g. heights 400, 300, 500 raise the floor to 400, then 500.
        if (current != 0 && owner.lastPosition < current) {
            owner.lastPosition = current
            recyclerView.minimumHeight = current
        }
    }
}
