package app.topup.buypoint

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment.Companion.getBinding
import app.binding.adapter.KeyLabel
import app.support.AppUtils
import app.ui.setListItems
import app.ui.setOnItemSelected
import com.prirezo.sdk.model.topup.BuyPointRateItem
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import kotlin.jvm.internal.Lambda

class BuyPointRateHandler(val fragment: BuyPointFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as BuyPointRateItem
        // The rate is stored even when buyPoint is null. ValidationErrorHandler reads min and max
        // from it for its messages.
        fragment.sharedViewModel.buyPointRate = result
        val layout = fragment.getBinding().optionOne
        // Without buyPoint, the point spinner keeps its previous items and listener.
        if (result.buyPoint != null) {
            var pointMin = result.buyPoint?.minBuyPoint ?: 0
            val pointMax = result.buyPoint?.maxBuyPoint ?: 0
            var packageK = result.buyPoint?.distancePackage ?: 0
            val spinnerItem = mutableListOf<KeyLabel>()
            spinnerItem.add(
                KeyLabel(
                    pointMin.toString(), AppUtils.formatThousands(pointMin)
                )
            )
            // One package option per step from the minimum up to the maximum
            while (pointMin + packageK <= pointMax && packageK > 0) {
                // The last option never goes past the maximum. With min 1000, max 2500 and step 1000,
                // the options are 1000 and 2000. A step of zero or less gives only the
                // minimum.
                pointMin += packageK
                spinnerItem.add(
                    KeyLabel(
                        pointMin.toString(), AppUtils.formatThousands(pointMin)
                    )
                )
            }
            layout.pointSpinner.setListItems(spinnerItem)
            layout.pointSpinner.setOnItemSelected(
                OnSpinnerItemSelectedListener(
                    fragment,
                    layout
                )
            )
        }
    }
}
