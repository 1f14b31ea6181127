/*
 * Reports whether the item at a given position of the list's ConcatAdapter has view type 0.
 */
package app.managebooking.search

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

internal class ConcatHeaderCheck(private val recyclerView: RecyclerView) : (Any?) -> Any? {
    /**
     * Throws ClassCastException if the adapter is not a ConcatAdapter or the position is not an
     * Int.
     */
    override fun invoke(p1: Any?): Any =
        ((recyclerView.adapter) as ConcatAdapter).getItemViewType(
            p1 as Int
        ) == 0
}
