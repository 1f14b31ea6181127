/*
 * Updates the title with the points a chosen package costs whenever the package spinner selection
 * changes; RateSpinnerBinder registers it.
 */
package app.exchangepoint2

import android.view.View
import android.widget.AdapterView
import app.databinding2.ExchangePointBinding5
import app.support.AppUtils
import app.util.SingleEvent
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment
import com.prirezo.sdk.util.SpinAdapterItem
import loyalty.model.CalculatePackagePoint

class PackageSelectionListener(
    val fragment: ExchangePointOcbFragment,
    val binding: ExchangePointBinding5,
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(
        value0: Any?,
        value1: Any?,
        value2: Any?,
        value3: Any?
    ): Any {
        // The four listener arguments are only cast, and the selection is read from the spinner
        // itself.
        value0 as AdapterView<*>?
        value1 as View?
        (value2 as Number).toInt()
        (value3 as Number).toLong()
        val liveEvent = fragment.viewModel.navigation.value as SingleEvent<*>?
        val calculated = liveEvent?.content as CalculatePackagePoint?
        val rate = calculated?.exchangeRate ?: 0
        val selectedItem = binding.editPackage.selectedItem
        val key = (selectedItem as SpinAdapterItem).key
        val keyValue = key
        val points = if (keyValue.isBlank()) {
            0
        } else {
            // Keys are the package point strings built by RateSpinnerBinder; example: a rate of 5
            // and key "2000" give 10000, shown formatted.
            rate * keyValue.toInt()
        }
        binding.titleText.setText(
            fragment.getString(
                R.string.exchange_point_point,
                AppUtils.formatAmount(points.toDouble(), null)
            )
        )
        return Unit
    }
}
