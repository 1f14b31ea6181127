package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.booking.result.mc.PriceDifferenceResponse
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponse
import com.prirezo.data.model.response.pnr.PricingInfoResponse
import jq.b_2

/**
 * All fields are nullable; a missing isSelectedOffer, pricingInfo or priceDifference arrives as
 * null, not as false or zero.
 */
data class OfferResponse(
    @b_2("offer_id")
    val offerId: String?,

    @b_2("offer_item_id")
    val offerItemId: String?,

    @b_2("is_selected_offer")
    val isSelectedOffer: Boolean?,

    @b_2("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupResponse>?,

    @b_2("pricing_info")
    val pricingInfo: PricingInfoResponse?,

    @b_2("price_difference")
    val priceDifference: PriceDifferenceResponse?
): ModelResponse()
