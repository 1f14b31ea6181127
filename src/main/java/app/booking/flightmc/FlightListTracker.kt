/*
 * Logs a view_item_list event for an offer, then a Facebook search event. Each segment group
 * becomes one FlightParam holding carrier-prefixed flight numbers, its first departure and last
 * arrival codes, the selected fare type and a price scaled by the currency's decimal places.
 */
package app.booking.flightmc

import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.model.booking.searchflight.OfferItem
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment
import kotlin.math.pow

class FlightListTracker(
    val fragment: ResultFlightMCFragment
) : suspend (OfferItem) -> Unit {
    override suspend fun invoke(offer: OfferItem) {
        // A missing group list yields null, which is logged as an empty list.
        val param = offer.flightSegmentGroups?.mapIndexed { index, segmentGroup ->
            val places = FlightPlaceParam(
                segmentGroup.flightSegmentItems?.firstOrNull()?.departureLocationCode,
                segmentGroup.flightSegmentItems?.lastOrNull()?.arrivalLocationCode,
                "Depart"
            )
            val flightNumbers = (segmentGroup.flightSegmentItems ?: emptyList()).map {
                "${it.carrierCode}${it.flightNumber}"
            }
            // The first selected fare rule gives the type for every group; null when none is
            // selected.
            val flightType: String? =
                fragment.fareRuleAdapter.items.firstOrNull { it.isSelect }?.fareTypeName
            // Falls back to 0.0 when the offer has no pricing or total.
            val displayTotalAmount = offer.pricingInfo?.displayTotalAmount?.let {
                it
            } ?: 0.0
            // The total amount is scaled down by the currency's decimal places
            val flightPrice: Double =
                (10.0.pow(
                    -(fragment.viewModel.searchFlightRoot?.decimalPlace ?: 0)
                )) * displayTotalAmount
            // Price example: a total of 2500 with decimal place 2 gives 25.0, and a missing
            // decimal place leaves 2500.
            FlightParam(
                flightNumbers,
                places,
                flightType,
                flightPrice,
                index
            )
        }

        fragment.logCheckoutEvent(ArrayList(param.orEmpty()), "view_item_list")
        fragment.logFacebookEvents("fb_mobile_search")
    }
}
