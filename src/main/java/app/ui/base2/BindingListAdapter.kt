/*
 * Backs a RecyclerView with two lists: items holds everything given to setItems, and filteredItems
 * holds the rows actually shown, which getItemCount, getItemId and onBindViewHolder all read.
 * filter rebuilds the shown rows from items using the subclass's matches test, while setItems
 * replaces both lists at once. onCreateViewHolder inflates a binding through the inflate function
 * and hands it to the subclass's createViewHolder, and onBindViewHolder then passes the row's item
 * and the current itemListener to that holder's bind.
 */
package app.ui.base2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.Locale

abstract class BindingListAdapter<VIB : ViewBinding, BI, L : AdapterListener?>(
    val inflate: (LayoutInflater, ViewGroup, Boolean) -> VIB
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemListener: L? = null
    var filteredItems: ArrayList<BI> = ArrayList()

    abstract fun createViewHolder(binding: VIB): BindingViewHolder<VIB, BI, L>
    val items: ArrayList<BI> = ArrayList()

    /**
     * The default keeps every item, so without an override a filter shows everything; the text
     * arrives already lowercased.
     */
    open fun matches(item: BI, text: String): Boolean = true

    @SuppressLint("NotifyDataSetChanged")
    fun filter(charText: String) {
        // Lowercased with the device locale here, so matches always receives lowercase text; empty
        // text restores every item.
        val text = charText.lowercase(Locale.getDefault())
        with(filteredItems) {
            clear()
            if (text.isEmpty()) {
                addAll(items)
            } else {
                items.forEach { item ->
                    if (matches(item, text)) add(item)
                }
            }
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemList: List<BI>?, notifyDataChange: Boolean) {
        // Row count shown before the lists are replaced, compared below to choose between a full
        // refresh and per-row updates.
        val shownCount = filteredItems.size
        with(items) {
            clear()
            with(filteredItems) {
                clear()
                if (itemList != null) {
                    // Any active filter is dropped: the shown rows become the whole new list, and
                    // a null list leaves both lists empty.
                    filteredItems.addAll(itemList)
                    items.addAll(itemList)
                }
            }
            // A changed row count needs the full refresh
            if (notifyDataChange || shownCount != filteredItems.size) {
                notifyDataSetChanged()
            } else {
                // Rebind each row with a payload instead of a full refresh
                for (i in 0 until filteredItems.size) {
                    // Passing a payload lets the default item animator rebind the same holder in
                    // place instead of cross-fading a copy.
                    notifyItemChanged(i, false)
                }
            }
        }
    }

    final override fun getItemCount(): Int {
        return filteredItems.size
    }

    fun submitList(itemList: List<BI>?, notifyDataChange: Boolean) = setItems(itemList, notifyDataChange)

    fun setViewState2(listener: L, notifyDataChange: Boolean) = setListener(listener, notifyDataChange)

    @SuppressLint("NotifyDataSetChanged")
    fun setListener(listener: L, notifyDataChange: Boolean) {
        itemListener = listener
        if (notifyDataChange)
            notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode, so equal items share an id; a null item gives 0.
        return filteredItems[position]?.hashCode()?.toLong() ?: 0
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val bvh = holder as BindingViewHolder<VIB, BI, L>
        // position indexes filteredItems, the shown rows, not items.
        bvh.bind(position, filteredItems[position], itemListener)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = inflate.invoke(layoutInflater, parent, false)
        return createViewHolder(binding)
    }

    abstract class BindingViewHolder<B : ViewBinding, in I, L : AdapterListener?>(
        val binding: B
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(position: Int, item: I, listener: L?)
    }
}
