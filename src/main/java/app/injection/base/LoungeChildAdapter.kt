/*
 * A diffing adapter that shows passengers in item_lounge_child rows through PassengerBinding3. The
 * click listener is attached once for each created binding and reads the binding's passenger at
 * tap time. Each bind then supplies the row position together with a label and count that are the
 * same for the whole adapter.
 */
package app.injection.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding2.PassengerBinding3
import app.ui.base4.DiffBindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem

/**
 * The same count and label go to every row; the click callback defaults to the shared no-op
 * handler.
 */
class LoungeChildAdapter(
    private val count: Int? = null,
    private val label: String? = null,
    private val onItemClickListener: (PassengerItem) -> Unit = NoOpPassengerClickHandler.noOp
) : DiffBindingAdapter<PassengerItem, ViewDataBinding>(diffCallback) {
    override fun getItemLayout(viewType: Int) =
        R.layout.item_lounge_child

    override fun onBindingCreated(binding: ViewDataBinding) {
        (binding as PassengerBinding3).apply {
            // The clicked item is the passenger bound to this row
            root.setOnClickListener {
                // Before the first bind it is null, and the tap is dropped.
                passenger?.let { onItemClickListener(it) }
            }
        }
    }

    override fun onBindItem(
        binding: ViewDataBinding, item: PassengerItem, position: Int
    ) {
        (binding as PassengerBinding3).apply {
            // Only the position differs between rows; title and index repeat the constructor
            // values.
            setPosition(position)
            setTitle(label)
            setIndex(count)
        }
    }

    /**
     * paxId decides identity, so a passenger whose other fields change keeps its row and is
     * rebound instead of being removed and inserted again.
     */
    class LoungeChildDiffCallback : DiffUtil.ItemCallback<PassengerItem>() {
        override fun areItemsTheSame(oldItem: PassengerItem, newItem: PassengerItem): Boolean {
            return oldItem.paxId == newItem.paxId
        }

        override fun areContentsTheSame(
            oldItem: PassengerItem,
            newItem: PassengerItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * A single stateless callback shared by every instance.
         */
        private val diffCallback = LoungeChildDiffCallback()
    }
}
