/*
 * Gson reads one itinerary price line into this class, tied to a passenger and a segment or
 * segment group. It carries fare, base and applied amounts, a surcharge list and a list of
 * TaxResponse under the JSON key "amount". ItineraryPriceResponseMapper later exposes that list as
 * taxes.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.TaxResponse

import com.google.gson.annotations.SerializedName

data class ItineraryPriceResponse(
    @SerializedName("pax_id") val paxId: String?,
    @SerializedName("pax_type") val paxType: String?,
    @SerializedName("segment_id") val segmentId: String?,
    @SerializedName("flight_segment_group_id") val flightSegmentGroupId: String?,
    @SerializedName("currency_code") val currencyCode: String?,
    @SerializedName("fare_amount") val fareAmount: Double?,
    @SerializedName("base_fare") val baseFare: Double?,
    @SerializedName("applied_fare") val appliedFare: Double?,
    @SerializedName("surcharge") val surcharge: List<SurchargeResponse>?,
    @SerializedName("amount") val amount: List<TaxResponse>?
) : ModelResponse()
