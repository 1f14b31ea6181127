/*
 * Whenever a package is selected, recomputes the points shown below the spinner. It multiplies the
 * selected package key by the exchange rate from the latest navigation event, formats the product
 * and writes it into the point text.
 */
package app.exchangepoint

import android.view.View
import android.widget.AdapterView
import app.databinding2.ExchangePointBinding3
import app.support.AppUtils
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import com.prirezo.sdk.util.SpinAdapterItem

class ExchangePointItemSelectedListener(
    private val binding: ExchangePointBinding3,
    private val fragment: ExchangePointFragment
) : (AdapterView<*>?, View?, Int, Long) -> Unit {

    override fun invoke(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val calculatePackagePointLiveData = fragment.viewModel.navigation
        val event = calculatePackagePointLiveData.value

        // Until a navigation event is published, the rate is 0, so every package shows 0 points.
        val exchangeRate = event?.content?.exchangeRate ?: 0

        // The cast throws unless the spinner has a selected SpinAdapterItem.
        val selectedItem = binding.packageSpinner.selectedItem as SpinAdapterItem
        val key = selectedItem.key

        // The selected package key is the number of units to exchange
        val point = if (key.isBlank()) {
            0
        } else {
            // For example, key "5" with rate 200 gives 1000. A non-numeric key makes toInt throw
            // NumberFormatException.
            key.toInt() * exchangeRate
        }

        val str = AppUtils.formatAmount(point.toDouble(), null)
        val pointText = fragment.getString(R.string.exchange_point_point, str)
        binding.pointText.text = pointText
    }
}
