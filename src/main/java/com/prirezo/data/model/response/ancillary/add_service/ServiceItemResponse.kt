/*
 * Holds one service item that Gson parses from JSON, with each field bound to its snake_case key
 * by @SerializedName. ServiceItemResponseMapper turns it into a ServiceItem and takes the service
 * code from the descriptions.
 */
package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing JSON key leaves it null.
 */
@Keep
data class ServiceItemResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("descriptions")
    val descriptions: List<DescriptionResponse>? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("flight_ids")
    val flightIds: List<String>? = null,

    @SerializedName("status_code")
    val statusCode: String? = null,

    @SerializedName("traveler_id")
    val travelerId: String? = null,

    @SerializedName("prices")
    val prices: PricesResponse? = null,

    @SerializedName("details")
    val details: List<DetailResponse>? = null
): ModelResponse()
