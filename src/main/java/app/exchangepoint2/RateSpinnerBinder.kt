/*
 * Fills the OCB exchange screen from a calculated package result: the minimum-package note, the
 * exchange rate text and the package spinner. It then attaches PackageSelectionListener so points
 * are recalculated on each selection.
 */
package app.exchangepoint2

import app.databinding2.ExchangePointBinding5
import app.support.AppUtils
import app.ui.SpinnerUtils
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment
import com.prirezo.sdk.util.SpinAdapterItem
import loyalty.model.CalculatePackagePoint

class RateSpinnerBinder(
    val fragment: ExchangePointOcbFragment,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val calculated = value as CalculatePackagePoint
        val binding = fragment.binding as ExchangePointBinding5
        val packages = calculated.packagePoints
        // A null list, an empty list or a null first entry shows 2000 as the minimum.
        val minPackage = packages?.firstOrNull() ?: 2000
        binding.noteText.setText(
            fragment.getString(
                R.string.exchange_point_rate_min,
                AppUtils.formatAmount(minPackage.toDouble(), null)
            )
        )
        binding.amountText.setText(
            fragment.getString(R.string.exchange_point_ocb_rate, calculated.exchangeRate)
        )
        // With no package list, the spinner keeps its items and gets no listener.
        if (packages != null) {
            val labels = ArrayList<SpinAdapterItem>()
            for (pkg in packages) {
                // A null package becomes item "0"; example: 5000 gives key "5000" with a label
                // from formatThousands(5000).
                val pts = pkg ?: 0
                labels.add(SpinAdapterItem(pts.toString(), AppUtils.formatThousands(pts)))
            }
            val spinner = binding.editPackage
            SpinnerUtils.setListItems(spinner, labels, false)
            SpinnerUtils.setOnItemSelected(
                spinner,
                PackageSelectionListener(fragment, binding)
            )
        }
        return Unit
    }
}
