/*
 * List adapter binding DrameVikItem rows to item_claim_flight, using DiffUtil so only changed rows
 * are rebound.
 */
package dramevik

import app.ui.base4.DiffBindingAdapter
import androidx.recyclerview.widget.DiffUtil
import com.prirezo.app.R
import com.prirezo.sdk.model.claimbonuspoint.DrameVikItem
import app.databinding2.ClaimBonusFlightBinding

class DrameVikAdapter :
    DiffBindingAdapter<DrameVikItem, ClaimBonusFlightBinding>(
        object : DiffUtil.ItemCallback<DrameVikItem>() {
            /**
             * Rows are matched by ticket, so an item with the same ticket is updated in place
             * rather than removed and reinserted.
             */
            override fun areItemsTheSame(oldItem: DrameVikItem, newItem: DrameVikItem) =
                oldItem.ticket == newItem.ticket

            /**
             * Uses DrameVikItem equality, so any unequal item gets its row rebound.
             */
            override fun areContentsTheSame(oldItem: DrameVikItem, newItem: DrameVikItem) =
                oldItem == newItem
        }
    ) {
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_claim_flight
    }
}
