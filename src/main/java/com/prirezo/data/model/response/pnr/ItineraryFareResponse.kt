/*
 * Gson reads one fare entry of an itinerary into this class under the snake_case JSON keys, and
 * every field is nullable, so a key missing from the JSON arrives as null.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class ItineraryFareResponse(
    @SerializedName("pax_type") val paxType: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("currency_code") val currencyCode: String?,
    @SerializedName("total_amount") val totalAmount: Double?,
    @SerializedName("pax_count") val paxCount: Int?
) : ModelResponse()
