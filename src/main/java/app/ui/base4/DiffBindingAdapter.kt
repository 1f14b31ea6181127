/*
 * ListAdapter base with data-binding rows whose diffs run on a background executor. submitList
 * stores a copy of the list in items and hands that same copy to the differ, so later changes to
 * the caller's list reach neither. A null list becomes an empty one. Rows are inflated and bound
 * like BindingAdapter's: getItemLayout picks the layout, the item is set as a binding variable and
 * onBindItem adds the rest.
 */
package app.ui.base4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors

/**
 * All adapters share one single-thread executor, so diffs run one at a time in submission
 * order.
 */
abstract class DiffBindingAdapter<Item, ViewBinding: ViewDataBinding>(
    callback: DiffUtil.ItemCallback<Item>
) : ListAdapter<Item, DiffBindingAdapter.BindingHolder<ViewBinding>>(
    AsyncDifferConfig.Builder(callback)
        .apply {
            setBackgroundThreadExecutor(
                DIFF_EXECUTOR)
        }.build()
) {
    // Holds the latest submitted list at once, while getItem reads the differ's current list,
    // which changes only after the background diff is done.
    var items: List<Item> = emptyList()

    abstract fun getItemLayout(viewType: Int): Int

    final override fun submitList(list: List<Item>?) {
        // Copying means the differ compares against a list the caller cannot change later.
        this@DiffBindingAdapter.items = (list ?: emptyList()).toList()
        super.submitList(this@DiffBindingAdapter.items)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ViewBinding> {
        val binding = DataBindingUtil.inflate<ViewBinding>(LayoutInflater.from(parent.context), getItemLayout(viewType), parent, false, null)
        onBindingCreated(binding)
        return BindingHolder(binding)
    }

    open fun onBindingCreated(binding: ViewBinding) {
    }

    final override fun onBindViewHolder(holder: BindingHolder<ViewBinding>, position: Int) {
        // Reads the differ's current list, which matches the rows RecyclerView was told about,
        // rather than items.
        val item = getItem(position)
        holder.binding.apply {
            // data-binding variable id of the item
            setVariable(67, item)
            onBindItem(this, item, position)
            executePendingBindings()
        }
    }

    open fun onBindItem(binding: ViewBinding, item: Item, position: Int) {
    }

    class BindingHolder<ViewBinding: ViewDataBinding>(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_EXECUTOR = Executors.newSingleThreadExecutor()
    }
}
