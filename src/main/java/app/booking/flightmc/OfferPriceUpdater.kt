/*
 * Shows an offer's formatted total and currency in the second label, then submits its segment
 * groups to the flight group adapter.
 */
package app.booking.flightmc

import app.support.AppUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.searchflight.OfferItem
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment

class OfferPriceUpdater(
    val fragment: ResultFlightMCFragment
) : suspend (OfferItem) -> Unit {
    override suspend fun invoke(offer: OfferItem) {
        with(fragment.viewBinding) {
            secondLabel.text = fragment.requireContext().getString(
                R.string.booking_result_price_current_code,
                offer.pricingInfo?.displayTotalAmount?.let {
                    AppUtils.formatAmount(
                        it,
                        fragment.viewModel.searchFlightRoot?.decimalPlace
                    )
                },
                offer.pricingInfo?.currencyCode
            )

            // Without groups it returns after the price is set, leaving the adapter's previous
            // items in place.
            val item = offer.flightSegmentGroups ?: return

            fragment.flightGroupAdapter.submitItems(item)
        }
    }
}
