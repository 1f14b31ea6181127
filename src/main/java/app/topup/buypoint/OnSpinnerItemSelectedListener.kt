/*
 * Serves as the point spinner's item-selected callback and recomputes the fragment's total price
 * from the key of the selected item.
 */
package app.topup.buypoint

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment.Companion.updateTotalPrice
import android.view.View
import android.widget.AdapterView
import app.databinding2.BuyPointBinding
import app.binding.adapter.KeyLabel
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment

/**
 * Updates the total price for the item picked in the point spinner.
 */
internal class OnSpinnerItemSelectedListener(
    private val fragment: BuyPointFragment,
    private val binding: BuyPointBinding
) : (AdapterView<*>, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>, view: View?, at: Int, id: Long) {
        // Reads the spinner's current selection instead of the position argument; no selection, or
        // one that is not a KeyLabel, gives an empty key.
        val select = binding.pointSpinner.selectedItem as? KeyLabel
        fragment.updateTotalPrice(select?.key ?: "")
    }
}
