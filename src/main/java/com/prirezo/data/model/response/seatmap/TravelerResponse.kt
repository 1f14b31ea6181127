package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All fields are nullable and default to null; the mapper supplies fallbacks where needed.
 */
@Keep
data class TravelerResponse(

        val id: String? = null,

        @b_2("seat_availability_status")
        val seatAvailabilityStatus: String? = null,

        @b_2("seat_characteristics_codes")
        val seatCharacteristicsCodes: List<String>? = null,

        val prices: List<PriceResponse>? = null

) : ModelResponse()
