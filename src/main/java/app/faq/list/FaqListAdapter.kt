/*
 * Keeps its own copy of the FAQ entries and binds each one, with a single shared tap listener,
 * into a data-bound row. Both setters redraw the whole list only when notifyDataChange is true.
 * Otherwise, rows that are already bound keep what they showed until they are bound again.
 */
package app.faq.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqSheetBinding
import com.prirezo.app.R
import com.prirezo.app.model.bottom_sheet.FaqListDataX

/**
 * The FAQ list rows: each row binds one question and hands a tap to the listener.
 */
class FaqListAdapter : RecyclerView.Adapter<FaqListAdapter.FaqViewHolder>() {

    private val items = ArrayList<FaqListDataX>()
    private var listener: FaqItemListener? = null

    class FaqViewHolder(val binding: FaqSheetBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemList: List<FaqListDataX?>?, notifyDataChange: Boolean) {
        items.clear()
        /**
         * A null list leaves the adapter empty, and null entries are dropped: for [a, null, b],
         * items becomes [a, b] and getItemCount returns 2.
         */
        itemList?.filterNotNull()?.let { items.addAll(it) }
        if (notifyDataChange) notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListener(listener: FaqItemListener, notifyDataChange: Boolean) {
        this.listener = listener
        if (notifyDataChange) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
        FaqViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.fragment_faq_list_item, parent, false)
        )

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.binding.setFaqData(items[position])
        holder.binding.setContent(listener)
        // Applies the bindings now rather than on the next frame, so a recycled row never briefly
        // shows its previous question.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
