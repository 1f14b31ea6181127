/*
 * On click, turns on the fragment's promotion UI and then recalculates the total price for the
 * tier selected in the spinner.
 */
package app.topup.buypoint

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment.Companion.updatePromotionUi
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment.Companion.updateTotalPrice
import android.view.View
import app.binding.adapter.KeyLabel
import app.databinding2.BuyPointBinding
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment

internal class TierConfirmClickListener(private val fragment: BuyPointFragment, private val binding: BuyPointBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.updatePromotionUi(true)

        val tierAdapter = binding.pointSpinner.selectedItem
        // With no selection or an item that is not a KeyLabel, the key falls back to an empty
        // string, which is still passed to updateTotalPrice.
        val key = (tierAdapter as? KeyLabel)?.key ?: ""

        fragment.updateTotalPrice(key)
    }

}
