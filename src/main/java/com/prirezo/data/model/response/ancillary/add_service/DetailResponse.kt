/*
 * Gson model pairing a flight id with a quantity, and either stays null when missing from the
 * JSON.
 */
package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class DetailResponse(

    @SerializedName("flight_id")
    val flightId: String? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    ) : ModelResponse()
