package app.ui.slidertext

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSliderTextItemsBinding
import app.slider.InfiniteAdapter
import com.prirezo.app.model.bottom_sheet.LuggageDataX
import com.prirezo.app.model.bottom_sheet.PromotionDataX

/**
 * Carousel adapter whose items may be LuggageDataX or PromotionDataX; any other item type is shown
 * as an empty text.
 */
class SliderTextAdapter : InfiniteAdapter() {

    val items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val holder = FragmentSliderTextItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        holder.binding.text = when (val item = items[position]) {
            is LuggageDataX -> item.thumbnail
            is PromotionDataX -> item.thumbnail
            else -> ""
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any>?) {
        // The list is cleared first, so a null list leaves the adapter empty.
        items.clear()
        list?.let { items.addAll(it) }
        p(0, items.size)
    }

    override fun getItemId(position: Int): Long {
        // In infinite mode the position wraps. For example, position 25 with 10 items maps to item
        // 5. Equal items share an ID because it comes from hashCode.
        val index = if (setInfinite) position % getItemCount() else position
        return items[index].hashCode().toLong()
    }

    inner class ViewHolder(val binding: FragmentSliderTextItemsBinding) : RecyclerView.ViewHolder(binding.root)
}
