/*
 * RecyclerView adapter base whose rows are data-binding layouts. onCreateViewHolder inflates the
 * layout chosen by getItemLayout, and onBindViewHolder sets the item as a binding variable, lets
 * onBindItem add more and flushes the bindings. submitItems replaces the whole list, while
 * updateItem changes one row.
 */
package app.ui.base4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter<Item, ViewBinding : ViewDataBinding> : RecyclerView.Adapter<BindingAdapter.BindingHolder<ViewBinding>>() {

    var items: List<Item> = emptyList()

    abstract fun getItemLayout(viewType: Int): Int

    /**
     * An out-of-range position, including a negative one, gives null instead of throwing.
     */
    fun getItem(position: Int): Item? = runCatching { items.getOrNull(position) }.getOrNull()

    final override fun getItemCount(): Int = items.size

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ViewBinding> {
        val binding = DataBindingUtil.inflate<ViewBinding>(LayoutInflater.from(parent.context), getItemLayout(viewType), parent, false, null)
        onBindingCreated(binding)
        return BindingHolder(binding)
    }

    open fun onBindingCreated(binding: ViewBinding) {
        // Allow override
    }

    override fun onBindViewHolder(holder: BindingHolder<ViewBinding>, position: Int) {
        // Unlike getItem, this indexes directly and expects a position within items.
        val item = items[position]
        holder.binding.apply {
            // data-binding variable id of the item
            setVariable(67, item)
            onBindItem(this, item, position)
            executePendingBindings()
        }
    }

    open fun onBindItem(binding: ViewBinding, item: Item, position: Int) {
        // Allow override
    }

    fun submitItems(d: List<Item>) {
        this.items = d
        // Every row is rebound, since no diff is computed.
        notifyDataSetChanged()
    }

    /**
     * Puts [item] at [position] and rebinds only that row. A read-only list is copied first.
     */
    fun updateItem(position: Int, item: Item) {
        // The copy becomes items before it is changed, so list and items are the same object; a
        // position outside 0 until size throws.
        val list = items.toMutableList().also { items = it }
        list[position] = item
        notifyItemChanged(position)
    }

    class BindingHolder<ViewBinding: ViewDataBinding>(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
