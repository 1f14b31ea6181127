/*
 * Holds a member number plus upcoming and past bookings read by Gson from snake_case JSON keys,
 * each booking being a PnrResponse.
 */
package com.prirezo.data.model.response.myflight

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key absent from the JSON yields null.
 */
data class MyFlightResponse(

        @SerializedName("member_number")
        val memberNumber: String? = null,

        @SerializedName("upcoming_flights")
        val upcomingFlightResponses: List<PnrResponse>? = null,

        @SerializedName("history_flights")
        val historyFlightResponses: List<PnrResponse>? = null

) : ModelResponse()
