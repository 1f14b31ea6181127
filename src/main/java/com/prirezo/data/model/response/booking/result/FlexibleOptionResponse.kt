/*
 * Gson parse target for a flight date with its sold-out flag, lowest price and currency code.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable, so absent JSON keys stay null.
 */
data class FlexibleOptionResponse(
    @SerializedName("flight_date")
    val flightDate: String?,

    @SerializedName("sold_out")
    val soldOut: Boolean?,

    @SerializedName("lowest_price")
    val lowestPrice: Double?,

    @SerializedName("currency_code")
    val currencyCode: String?
): ModelResponse()
