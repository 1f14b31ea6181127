package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.TaxResponse
import jq.b_2

/**
 * Every field is nullable, so absent price data reaches the mapper as null. Only segmentIds has a
 * default, so it alone may be left out when building this in code.
 */
data class SummaryPriceDetailResponse(
    @b_2("flight_segment_group_id")
    val flightGroupId: String?,
    @b_2("total_itinerary_price")
    val totalItineraryPrice: Double?,
    @b_2("total_ancillary_price")
    val totalAncillaryPrice: Double?,
    @b_2("total_ancillary_point")
    val totalAncillaryPoint: Int?,
    @b_2("total_reward_point")
    val totalRewardPoint: Int?,
    @b_2("currency")
    val currency: String?,
    @b_2("currency_code")
    val currencyCode: String?,
    @b_2("itinerary_fares")
    val itineraryFares: List<ItineraryFareResponse>?,
    @b_2("itinerary_taxes")
    val itineraryTaxes: List<TaxResponse>?,
    @b_2("ancillary_types")
    val ancillaryTypes: List<AncillaryTypeResponse>?,
    @b_2("ancillary_taxes")
    val ancillaryTaxes: List<TaxResponse>?,
    @b_2("itinerary_surcharges")
    val itinerarySurcharges: List<TaxResponse>?,
    @b_2("segment_ids")
    val segmentIds: List<String>? = null
) : ModelResponse()
