package app.ui

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R

/**
 * Sizes come from the constructor's recyclerView context, not from the parent passed to
 * getItemOffsets.
 */
class SpacingItemDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    @DimenRes
    private val spacing = R.dimen.dp_16

    /**
     * Retrieve any offsets for the given item. Each field of outRect specifies the number of pixels that the item view should be inset by, similar to padding or margin. The default implementation sets the bounds of outRect to 0 and returns.
     * Children using wrap_content within LayoutManager subclasses should use Recycler.getViewForPosition() to create view instances since there is no parent view return. If the requested item view is not available from the Recycler, predictions concerning its dimensions should be based on the layout dimensions instead of suggested, minimum, or maximum measurement specs.
     *
     * Params:
     * outRect – Rect to receive the output. view – The child view to decorate parent – RecyclerView this ItemDecoration is decorating state – The current state of RecyclerView
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Items being removed report NO_POSITION (-1), so they get bottom spacing only.
        val position = parent.getChildAdapterPosition(view)
        // Always apply top spacing to first position.
        if (position == 0) {
            // Only the first item gets top spacing. Gaps between items come from bottom spacing
            // alone, so they are never doubled.
            outRect.top = recyclerView.context.resources.getDimensionPixelOffset(spacing)
        }

        outRect.bottom = recyclerView.context.resources.getDimensionPixelOffset(spacing)
    }
}
