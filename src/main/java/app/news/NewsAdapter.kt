/*
 * Binds a list of news items to rows on top of LoopAdapter, giving each row binding both its item
 * and the shared click listener. setItems replaces the whole list and triggers a full refresh, and
 * item ids come from item hash codes.
 */
package app.news

import adapter.LoopAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsItemBinding
import com.prirezo.app.model.bottom_sheet.NewsDataX

class NewsAdapter : LoopAdapter() {
    val items = mutableListOf<NewsDataX>()
    /**
     * Must be assigned before the first bind, or onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: NewsClickListener

    inner class NewsViewHolder(val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val binding = NewsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewsAdapter.NewsViewHolder).apply {
            val item = items[position]
            binding.newsItem = item
            binding.handler = onClickListener
        }
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<NewsDataX>?) {
        // The contents are copied into the adapter's own list, and null leaves that list empty.
        this.items.clear()
        items?.let { this.items.addAll(it) }
        notifyDataSetChanged()
    }

    // In loop mode positions run past the list, so they wrap back onto it
    override fun getItemId(position: Int): Long {
        // For example, with three items in loop mode, position 7 maps to 7 % 3 = 1. Equal items
        // yield equal ids.
        return items[if (this.isLoop) position % itemCount else position].hashCode().toLong()
    }
}
