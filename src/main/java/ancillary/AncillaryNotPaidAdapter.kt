/*
 * Lists not-paid ancillary items, inflating every row from item_ancillary_not_paid and letting
 * DiffBindingAdapter compute row changes with DIFF_CALLBACK.
 */
package ancillary

import androidx.recyclerview.widget.DiffUtil
import app.databinding2.MixedViewBinding
import app.ui.base4.DiffBindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.AncillaryServiceNotPaidItem

class AncillaryNotPaidAdapter : DiffBindingAdapter<AncillaryServiceNotPaidItem, MixedViewBinding>(
    DIFF_CALLBACK
) {

    override fun getItemLayout(viewType: Int): Int = R.layout.item_ancillary_not_paid

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AncillaryServiceNotPaidItem>() {
            override fun areItemsTheSame(
                oldItem: AncillaryServiceNotPaidItem,
                newItem: AncillaryServiceNotPaidItem
            ): Boolean {
                // Identity rests on ssrCode alone, so items sharing an ssrCode are matched as one
                // row and other field changes only rebind it.
                return oldItem.ssrCode == newItem.ssrCode
            }

            override fun areContentsTheSame(
                oldItem: AncillaryServiceNotPaidItem,
                newItem: AncillaryServiceNotPaidItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
