/*
 * Forwards a click on a left-layout row to the adapter's onItemClick, passing the row's bound
 * suggestItem. Nothing happens if the item or the callback is null.
 */
package lorneto.ui

import android.view.View
import app.databinding2.SuggestLorneToBaseBinding

class LorneToLeftItemClickHandler constructor(private val binding: SuggestLorneToBaseBinding ,private val adapter: LorneToAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.suggestItem?.let { item ->
            adapter.onItemClick?.invoke(item)
        }
    }
}
