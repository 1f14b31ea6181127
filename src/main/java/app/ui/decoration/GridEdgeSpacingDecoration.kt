package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a grid: columns and rows are [itemSpace] apart. With includeEdge the grid also
 * gets that space along its outer edges. The span count is read from the GridLayoutManager (1 for
 * any other layout manager). edgePlusHalfInset is another name for itemSpace.
 */
open class GridEdgeSpacingDecoration(
    context: Context,
    @DimenRes itemSpace: Int,
    private val includeEdge: Boolean,
    @DimenRes edgePlusHalfInset: Int = itemSpace
) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelOffset(edgePlusHalfInset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
    }
}
