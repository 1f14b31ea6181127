/*
 * Puts a layout manager on a RecyclerView: a vertical, non-reversed grid with a given span count,
 * or a non-reversed linear list in the chosen orientation, vertical by default. The LayoutManagers
 * object repeats these setters with the RecyclerView as the first argument. Its setupLayoutManager
 * is the vertical list case.
 */
package app.ui

import android.content.Context
import androidx.annotation.IntRange
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setGridLayoutManager(context: Context, @IntRange(from = 1) spanCount: Int) {
    // GridLayoutManager rejects a spanCount below 1 at runtime, which the IntRange annotation only
    // flags to lint.
    this.layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
}

fun RecyclerView.setLinearLayoutManager(context: Context, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL) {
    this.layoutManager = LinearLayoutManager(context, orientation, false) // RecyclerView.VERTICAL
}

/**
 * The same setters for callers that pass the RecyclerView as the first argument.
 */
object LayoutManagers {
    fun setGridLayoutManager(recyclerView: RecyclerView, context: Context, @IntRange(from = 1) spanCount: Int) =
        recyclerView.setGridLayoutManager(context, spanCount)

    fun setLinearLayoutManager(recyclerView: RecyclerView, context: Context, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL) =
        recyclerView.setLinearLayoutManager(context, orientation)

    /** A vertical linear layout. */
    fun setupLayoutManager(recyclerView: RecyclerView, context: Context) = recyclerView.setLinearLayoutManager(context)
}
