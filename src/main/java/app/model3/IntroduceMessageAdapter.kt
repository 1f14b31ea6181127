/*
 * Holds its own copy of the rows. setItems swaps the whole list, the count follows that copy, and
 * each bound row receives its element through data binding.
 */
package app.model3

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IntroduceUsBinding
import com.prirezo.app.R
import com.prirezo.app.model.introduce.IntroduceMessageUsData

/**
 * The introduce screen's carousel: each page shows one message's picture and title.
 */
class IntroduceMessageAdapter : RecyclerView.Adapter<IntroduceMessageAdapter.ViewHolder>() {

    val items = ArrayList<IntroduceMessageUsData>()

    class ViewHolder(val binding: IntroduceUsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list leaves the adapter empty. With notifyDataChange false, the rows change without
     * any notification, so the caller is left to notify the view.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<IntroduceMessageUsData>?, notifyDataChange: Boolean) {
        items.clear()
        list?.let { items.addAll(it) }
        if (notifyDataChange) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.fragment_introduce_message_us_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setData(items[position])
        // Applies the new data at once rather than on the next frame, so a recycled row is laid
        // out with its own content.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
