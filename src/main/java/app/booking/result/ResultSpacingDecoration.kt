/*
 * Item decoration that adds a fixed top gap above every list item except the first, spacing out
 * consecutive results.
 */
package app.booking.result

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R

/**
 * Add spacing between two consecutive item
 */

class ResultSpacingDecoration(private val recyclerView: RecyclerView) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is being
        // removed or is unbound, so such views get no gap, just like position 0.
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) { // ignore first item
            // The dimension is read through the constructor's RecyclerView context on each call,
            // not through parent.
            outRect.top = recyclerView.context.resources.getDimensionPixelOffset(R.dimen.dp_10)
        }
    }
}
