package app.ui

import android.content.Context
import androidx.annotation.IntRange
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * spanCount must be at least 1, or GridLayoutManager throws. The layout is vertical and not
 * reversed.
 */
fun RecyclerView.setGridLayoutManager(context: Context, @IntRange(from = 1) spanCount: Int) {
    this.layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
}

/**
 * Items are never laid out in reverse order.
 */
fun RecyclerView.setLinearLayoutManager(context: Context, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL) {
    this.layoutManager = LinearLayoutManager(context, orientation, false) // RecyclerView.VERTICAL
}
