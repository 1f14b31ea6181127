/*
 * Item decoration that adds vertical space above each row: dp_0 above adapter position 0 and dp_16
 * above every other row.
 */
package booking.search.callbacks

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R

class TopSpacingDecoration(private val recyclerView: RecyclerView) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // No top spacing for the first item
        outRect.top = when (recyclerView.getChildAdapterPosition(view)) {
            0 -> recyclerView.context.resources.getDimensionPixelOffset(R.dimen.dp_0)
            else -> recyclerView.context.resources.getDimensionPixelOffset(R.dimen.dp_16)
        }
    }
}
