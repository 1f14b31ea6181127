/*
 * Groups offer ids, a selection flag, segment groups, pricing and a price difference; none of the
 * six constructor arguments has a default.
 */
package searchflight

import booking.pnr.FlightSegmentGroup
import booking.pnr.PricingInfo
import app.common.BaseModel
import pricing.PriceDifference

data class Offer(
    val offerId: String?,
    val offerItemId: String?,
    val isSelectedOffer: Boolean?,
    val flightSegmentGroups: List<FlightSegmentGroup>?,
    val pricingInfo: PricingInfo?,
    val priceDifference: PriceDifference?
) : BaseModel()
