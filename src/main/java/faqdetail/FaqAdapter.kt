/*
 * Copies the FAQ items and binds one row each: the question through data binding, the answer as
 * HTML in the row's web view, opened or closed by isFiltered at bind time.
 */
package faqdetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.databinding.FaqDetailBinding
import com.prirezo.app.R
import com.prirezo.app.model.bottom_sheet.FaqDetailDataX

/**
 * The questions of one FAQ category. A row shows its question; tapping it shows or hides the
 * answer below (app.click.ClickDispatcher's case 1). While the list is a search result
 * (isFiltered) every answer starts shown.
 */
class FaqAdapter : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * submitList copies the caller's elements in, so later changes to the caller's list do not
     * reach the rows.
     */
    private val items = ArrayList<FaqDetailDataX>()
    var isFiltered = false

    class FaqViewHolder(val binding: FaqDetailBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(itemList: List<FaqDetailDataX>?, notifyDataChange: Boolean) {
        items.clear()
        itemList?.let { items.addAll(it) }
        /**
         * Passing false leaves the rows on screen stale until the caller notifies the adapter
         * itself.
         */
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
        holder.binding.webView.loadDataWithBaseURL(null, item.answer.orEmpty(), "text/html", "UTF-8", null)
        // isFiltered is read only here. True shows the answer with the arrow at -90, false hides
        // it with the arrow at 90, and a change appears only after the rows are bound again.
        holder.binding.webView.visibility = if (isFiltered) View.VISIBLE else View.GONE
        holder.binding.icon.rotation = if (isFiltered) -90f else 90f
        holder.binding.root.setOnClickListener(ClickDispatcher(1, holder))
    }

    override fun getItemCount() = items.size
}
