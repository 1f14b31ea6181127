/*
 * Reports whether the item at an adapter position has view type 0; the cast throws unless the
 * adapter is a ConcatAdapter.
 */
package app.myflight

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

class IsLeadingAdapterItem(private val recyclerView: RecyclerView) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        return (recyclerView.adapter as ConcatAdapter).getItemViewType(position) == 0
    }
}
