/*
 * Holds the price summary of one flight segment group as Gson reads it from JSON, with item lists
 * for fares, taxes, ancillary types and surcharges; the mapper in this package turns it into the
 * domain SummaryPriceDetail.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.TaxResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null; price
 * totals are Doubles while point totals are Ints, and surcharges use the tax item type.
 */
data class SummaryPriceDetailResponse(
    @SerializedName("flight_segment_group_id")
    val flightGroupId: String?,
    @SerializedName("total_itinerary_price")
    val totalItineraryPrice: Double?,
    @SerializedName("total_ancillary_price")
    val totalAncillaryPrice: Double?,
    @SerializedName("total_ancillary_point")
    val totalAncillaryPoint: Int?,
    @SerializedName("total_reward_point")
    val totalRewardPoint: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("itinerary_fares")
    val itineraryFares: List<ItineraryFareResponse>?,
    @SerializedName("itinerary_taxes")
    val itineraryTaxes: List<TaxResponse>?,
    @SerializedName("ancillary_types")
    val ancillaryTypes: List<AncillaryTypeResponse>?,
    @SerializedName("ancillary_taxes")
    val ancillaryTaxes: List<TaxResponse>?,
    @SerializedName("itinerary_surcharges")
    val itinerarySurcharges: List<TaxResponse>?,
    @SerializedName("segment_ids")
    val segmentIds: List<String>? = null
) : ModelResponse()
