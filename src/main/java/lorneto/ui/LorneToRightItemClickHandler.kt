/*
 * Forwards a click on a right-layout row to the adapter's onItemClick, passing the row's bound
 * item. Nothing happens if either is null.
 */
package lorneto.ui

import android.view.View
import app.databinding2.SuggestionItemBinding

class LorneToRightItemClickHandler constructor(private val binding: SuggestionItemBinding , private val adapter: LorneToAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.item?.let { item ->
            adapter.onItemClick?.invoke(item)
        }
    }
}
