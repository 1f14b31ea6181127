package faqdetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqDetailBinding
import com.prirezo.app.R
import com.prirezo.app.model.bottom_sheet.FaqDetailDataX

/**
 * The questions of one FAQ category. A row shows its question; tapping it shows or hides the
 * answer below. While the list is a search result (isFiltered) every answer starts shown.
 */
class FaqAdapter : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    private val items = ArrayList<FaqDetailDataX>()
    private val expanded = HashSet<Int>()
    var isFiltered = false

    class FaqViewHolder(val binding: FaqDetailBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(itemList: List<FaqDetailDataX>?, notifyDataChange: Boolean) {
        items.clear()
        expanded.clear()
        itemList?.let { items.addAll(it) }
        if (notifyDataChange) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
        FaqViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.fragment_faq_detail_item, parent, false)
        )

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setFaqDetail(item)
        holder.binding.executePendingBindings()
        val shown = isFiltered || position in expanded
        holder.binding.webView.loadDataWithBaseURL(null, item.answer.orEmpty(), "text/html", "UTF-8", null)
        holder.binding.webView.visibility = if (shown) View.VISIBLE else View.GONE
        holder.binding.icon.rotation = if (shown) 180f else 0f
        holder.binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            if (!expanded.remove(index)) expanded.add(index)
            notifyItemChanged(index)
        }
    }

    override fun getItemCount() = items.size
}
