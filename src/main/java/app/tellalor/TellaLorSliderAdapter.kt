/*
 * Supplies deal pages to the AncillaryService slider base. setItems copies deals into items,
 * onBindViewHolder fills each TellaLorItemBinding4, and getItemId maps looped positions back into
 * items.
 */
package app.tellalor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TellaLorItemBinding4
import slider.AncillaryService
import com.prirezo.app.model.home.HomeTellaLorDataX

class TellaLorSliderAdapter : AncillaryService<TellaLorSliderAdapter.TellaLorSliderViewHolder>() {

    /**
     * Read at bind time, so a listener set later reaches only the rows bound afterwards.
     */
    var clickListener: TellaLorClickListener? = null

    val items = ArrayList<HomeTellaLorDataX>()


    inner class TellaLorSliderViewHolder(
        val binding: TellaLorItemBinding4
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TellaLorSliderViewHolder {

        val view = LayoutInflater.from(parent.context)
        return TellaLorSliderViewHolder(
            TellaLorItemBinding4.inflate(
                view, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TellaLorSliderViewHolder, position: Int) {

        val item = items[position]

        with(holder.binding) {

            tellaLor = item


            presenter = clickListener

            // Only the exact value "NEWS" shows the detail texts; any other type shows the booking
            // layout.
            val isNews = item.tellaLorType == "NEWS"

            layoutBook.isVisible = !isNews
            textViewDetail.isVisible = isNews
            textDescriptionDetail.isVisible = isNews


        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<HomeTellaLorDataX>?) {
        // Copies the caller's list rather than keeping it. Null just clears the items, and every
        // call redraws all rows.
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }
        this.notifyDataSetChanged()

    }


    override fun getItemId(position: Int): Long {
        // With looping on, positions wrap modulo the item count, so position 9 with 4 items gives
        // item 1. The id is the item's hash, so equal items share an id.
        val old = if (this.loopEnabled) {
            position % this.itemCount
        } else position
        return this.items[old].hashCode().toLong()
    }


}
