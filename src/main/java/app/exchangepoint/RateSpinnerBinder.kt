/*
 * Fills the exchange form from a package-point calculation: the minimum and rate labels, then the
 * package spinner's items and selection listener.
 */
package app.exchangepoint

import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import com.prirezo.sdk.util.SpinAdapterItem
import app.support.formatAmount
import app.support.AppUtils
import loyalty.model.CalculatePackagePoint
import app.ui.setListItems
import app.ui.setOnItemSelected

class RateSpinnerBinder(
    private val fragment: ExchangePointFragment
) : (CalculatePackagePoint) -> Unit {
    override fun invoke(calculation: CalculatePackagePoint) {
        val packages = calculation.packagePoints
        fragment.binding.minRateText.text = fragment.getString(
            R.string.exchange_point_rate_min,
            (packages?.firstOrNull() ?: 2000).toDouble().formatAmount(null)
        )
        fragment.binding.rateText.text = fragment.getString(
            R.string.exchange_point_rate,
            calculation.exchangeRate
        )
        // Each package becomes an item whose key is the raw number and whose label is
        // thousands-formatted; a null list leaves the spinner and its listener untouched.
        packages?.map { pkg -> pkg.let { it1 -> SpinAdapterItem(it1.toString(), AppUtils.formatThousands(it1)) } }
            ?.let {
                fragment.binding.editPackage.setListItems(it)
                fragment.binding.editPackage.setOnItemSelected(ExchangePointItemSelectedListener(fragment.binding, fragment))
            }
    }
}
