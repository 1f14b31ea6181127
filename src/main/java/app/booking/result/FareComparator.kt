/*
 * Orders fare items by price: the exchange total when the feature is REBOOK, otherwise the
 * displayed fare.
 */
package app.booking.result

import com.prirezo.sdk.model.pnr.PricingInfoItem
import com.prirezo.sdk.ui.booking.result.ResultFlightViewModel

class FareComparator(private val viewModel: ResultFlightViewModel) : Comparator<PricingInfoItem> {
    override fun compare(o1: PricingInfoItem, o2: PricingInfoItem): Int {
        val t = if (viewModel.appFeature.value == "REBOOK") {
            o1.totalExchangeFare
        } else {
            o1.displayFare
        }
        // compareValues ranks a null fare before any non-null fare and treats two nulls as equal.
        return compareValues(
            t,
            if (viewModel.appFeature.value == "REBOOK") {
                o2.totalExchangeFare
            } else {
                o2.displayFare
            }
        )
    }
}
