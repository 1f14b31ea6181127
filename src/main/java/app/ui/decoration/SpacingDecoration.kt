package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R

/**
 * Vertical spacing for a list: [inter] goes between items, above the first item when includeFirst
 * and below the last when includeLast (includeEdge sets both). When itemFilter is given, only the
 * positions it answers true for are spaced. Callers name the same settings in several ways, so the
 * constructor takes each of those names: spacing/dimenId1 for inter, includeTopEdge, decorateStart,
 * drawTop and includeFirstCollapse for includeFirst, decorateEnd and drawBottom for includeLast,
 * skipLast and excludeLast for its opposite, doSpacingItem for itemFilter. paddingTopResId and
 * paddingBottomResId replace the first item's top and the last item's bottom space.
 */
class SpacingDecoration(
    context: Context,
    @DimenRes inter: Int = R.dimen.dp_16,
    includeEdge: Boolean = true,
    includeFirst: Boolean = includeEdge,
    includeLast: Boolean = includeEdge,
    itemFilter: ((Int) -> Any?)? = null,
    @DimenRes spacing: Int = inter,
    @DimenRes dimenId1: Int = spacing,
    includeTopEdge: Boolean = includeFirst,
    decorateStart: Boolean = includeTopEdge,
    drawTop: Boolean = decorateStart,
    includeFirstCollapse: Boolean = drawTop,
    decorateEnd: Boolean = includeLast,
    drawBottom: Boolean = decorateEnd,
    skipLast: Boolean = !drawBottom,
    excludeLast: Boolean = skipLast,
    doSpacingItem: ((Int) -> Any?)? = itemFilter,
    @DimenRes paddingTopResId: Int = dimenId1,
    @DimenRes paddingBottomResId: Int = dimenId1
) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelOffset(dimenId1)
    private val firstSpace = context.resources.getDimensionPixelOffset(paddingTopResId)
    private val lastSpace = context.resources.getDimensionPixelOffset(paddingBottomResId)
    private val spaceFirst = includeFirstCollapse
    private val spaceLast = !excludeLast
    private val filter = doSpacingItem

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (filter != null && filter.invoke(position) != true) return
        val count = parent.adapter?.itemCount ?: 0
        if (position == 0 && spaceFirst) outRect.top = firstSpace
        if (position < count - 1) {
            outRect.bottom = space
        } else if (spaceLast) {
            outRect.bottom = lastSpace
        }
    }
}
