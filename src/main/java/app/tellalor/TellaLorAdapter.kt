/*
 * Binds HomeTellaLorDataX deals into TellaLorItemBinding3 rows through BindingListAdapter.
 * TellaLorBindingInflater creates each binding, createViewHolder wraps it in TellaLorViewHolder,
 * and bind fills it with the deal and the optional click listener.
 */
package app.tellalor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.base2.BindingListAdapter
import com.prirezo.app.model.home.HomeTellaLorDataX
import app.databinding.TellaLorItemBinding3

class TellaLorAdapter :
    BindingListAdapter<TellaLorItemBinding3, HomeTellaLorDataX, TellaLorClickListener>(TellaLorAdapter.TellaLorBindingInflater) {

    /**
     * Stateless, so one instance serves every inflation; the attach flag is passed through
     * unchanged.
     */
    object TellaLorBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> TellaLorItemBinding3 {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attach: Boolean
        ): TellaLorItemBinding3 {
            return TellaLorItemBinding3.inflate(inflater, parent, attach)
        }

    }

    inner class TellaLorViewHolder(_binding: TellaLorItemBinding3) :
        BindingListAdapter.BindingViewHolder<TellaLorItemBinding3, HomeTellaLorDataX, TellaLorClickListener>(
            _binding
        ) {
        override fun bind(
            position: Int,
            item: HomeTellaLorDataX,
            listener: TellaLorClickListener?
        ) {
            val u = binding

            with(u) {

                tellaLor = item

                // Only the exact value "NEWS" counts as news. Any other type shows the booking
                // layout and hides both detail texts.
                val isNews = item.tellaLorType == "NEWS"

                layoutBook.isVisible = !isNews
                textViewDetail.isVisible = isNews
                textDescriptionDetail.isVisible = isNews

                // The click listener is bound through tellaLorPrice and may be null.
                tellaLorPrice = listener


            }
        }
    }

    /**
     * Each created binding gets its own TellaLorViewHolder; the base adapter then calls its bind.
     */
    override fun createViewHolder(binding: TellaLorItemBinding3): BindingViewHolder<TellaLorItemBinding3, HomeTellaLorDataX, TellaLorClickListener> {
        return TellaLorViewHolder(binding)
    }
}
