/*
 * Gson parse target for one offer. It holds two ids and a selected flag, plus nested
 * segment-group, pricing and price-difference responses, each parsed by its own response type.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.booking.result.mc.PriceDifferenceResponse
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponse
import com.prirezo.data.model.response.pnr.PricingInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, and any missing JSON key leaves its property null.
 */
data class OfferResponse(
    @SerializedName("offer_id")
    val offerId: String?,

    @SerializedName("offer_item_id")
    val offerItemId: String?,

    @SerializedName("is_selected_offer")
    val isSelectedOffer: Boolean?,

    @SerializedName("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupResponse>?,

    @SerializedName("pricing_info")
    val pricingInfo: PricingInfoResponse?,

    @SerializedName("price_difference")
    val priceDifference: PriceDifferenceResponse?
): ModelResponse()
