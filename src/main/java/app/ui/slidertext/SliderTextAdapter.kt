/*
 * Holds a mixed list of luggage and promotion entries and binds each entry's thumbnail string into
 * an inflated item layout through setText. setItems replaces the whole list and refreshes every
 * row. Item ids come from entry hash codes, with the position wrapped when the base class has
 * loopEnabled set.
 */
package app.ui.slidertext

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageStringBinding as FragmentSliderTextItemsBinding
import slider.AncillaryService as InfiniteAdapter
import com.prirezo.app.model.bottom_sheet.LuggageDataX
import com.prirezo.app.model.bottom_sheet.PromotionDataX

class SliderTextAdapter : InfiniteAdapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = FragmentSliderTextItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // Entries of any other type bind an empty string.
        holder.binding.setText(when (val item = items[position]) {
            is LuggageDataX -> item.thumbnail
            is PromotionDataX -> item.thumbnail
            else -> ""
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<*>?) {
        items.clear()
        // A null list only clears the items, and null entries are left out.
        list?.filterNotNull()?.let { items.addAll(it) }
        // Refreshes every row, since the new list can differ in size and in every position.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // With looping on, positions past the end wrap around, so with 4 items position 9 reads
        // index 1.
        val index = if (loopEnabled) position % getItemCount() else position
        return items[index].hashCode().toLong()
    }

    inner class ViewHolder(val binding: FragmentSliderTextItemsBinding) : RecyclerView.ViewHolder(binding.root)
}
