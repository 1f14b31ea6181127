package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal spacing for a list: each item but the last gets [spacing] at its end. With
 * includeEdge the first item also gets it at its start and the last at its end.
 */
class EndSpacingDecoration(
    context: Context,
    @DimenRes spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelOffset(spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        if (position == 0 && includeEdge) outRect.left = space
        if (position < count - 1 || includeEdge) outRect.right = space
    }
}
