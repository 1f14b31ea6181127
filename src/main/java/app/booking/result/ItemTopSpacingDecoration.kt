package app.booking.result

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R

class ItemTopSpacingDecoration(
    val recyclerView: RecyclerView,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Items after the first adapter position get a dp_10 top offset; the rest keep the
        // offset from the base call.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = recyclerView.context.resources.getDimensionPixelOffset(R.dimen.dp_10)
        }
    }
}
