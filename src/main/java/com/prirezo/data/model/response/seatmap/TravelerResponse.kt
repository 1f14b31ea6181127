/*
 * Gson-bound seat-map reply for one traveler: id, availability status, characteristic code strings
 * and prices, all nullable with null defaults, so absent keys stay null.
 */
package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class TravelerResponse(

        val id: String? = null,

        @SerializedName("seat_availability_status")
        val seatAvailabilityStatus: String? = null,

        @SerializedName("seat_characteristics_codes")
        val seatCharacteristicsCodes: List<String>? = null,

        val prices: List<PriceResponse>? = null

) : ModelResponse()
