/*
 * Binds suggestion items into two layouts, a left one and a right one, chosen by row position.
 * Each created binding gets a debounced click handler that matches its binding class. Clicks reach
 * the adapter's onItemClick; when it is null, taps do nothing.
 */
package lorneto.ui

import androidx.databinding.ViewDataBinding
import app.databinding2.SuggestLorneToBaseBinding
import app.databinding2.SuggestionItemBinding
import app.ui.setDebouncedClickListener
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.SuggestLorneToItem

class LorneToAdapter(
    val onItemClick: ((SuggestLorneToItem) -> Unit)?
) : BindingAdapter<SuggestLorneToItem, ViewDataBinding>() {
    /**
     * Any other binding class gets no click listener.
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        when (binding) {
            is SuggestLorneToBaseBinding -> binding.layout1.setDebouncedClickListener(
                LorneToLeftItemClickHandler(binding, this)
            )

            is SuggestionItemBinding -> binding.layout1.setDebouncedClickListener(
                LorneToRightItemClickHandler(binding, this)
            )
        }
    }

    /**
     * Casts the binding by the same position rule getItemLayout uses. If the two rules disagree,
     * the cast throws.
     */
    override fun onBindItem(
        binding: ViewDataBinding,
        item: SuggestLorneToItem,
        position: Int,
    ) {
        // Positions 0, 2, ..., 12 use the left layout, all others the right one
        if (position != 0 && position != 2 && position != 4 && position != 6 && position != 8 && position != 10 && position != 12) {
            (binding as SuggestionItemBinding).setPosition(position)
        } else {
            (binding as SuggestLorneToBaseBinding).setIndex(position)
        }

    }

    /**
     * Rows 0, 2, 4, 6, 8, 10 and 12 get the left layout. Every other row, including every row from
     * 14 on, gets the right one. For example, 4 maps to left and 13 to right.
     */
    override fun getItemLayout(viewType: Int) =
        if (viewType != 0 && viewType != 2 && viewType != 4 && viewType != 6 && viewType != 8 && viewType != 10 && viewType != 12) R.layout.item_lorneto_right
        else R.layout.item_lorneto_left

    /**
     * Using the position as the view type gives every row its own type, so getItemLayout receives
     * the position itself.
     */
    override fun getItemViewType(position: Int) = position
}
