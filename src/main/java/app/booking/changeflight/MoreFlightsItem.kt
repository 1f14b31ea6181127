/*
 * Row model for MoreFlightsAdapter; isSelected is mutable so the adapter can toggle it in place.
 */
package app.booking.changeflight

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

data class MoreFlightsItem(
    val offerId: String?,
    val flightSegmentGroupItem: FlightSegmentGroupItem,
    val priceDifference: Double,
    val isPromotionPrice: Boolean?,
    var isSelected: Boolean,
    val currencyCode: String?
)
