/*
 * Body naming a journey, card number and traveler for a loyalty number update; every field is
 * optional and serialized under its snake_case key.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class UpdateLoyaltyNumberRequest(
        @SerializedName("journey_id")
        val journeyId: String? = null,

        @SerializedName("card_number")
        val cardNumber: String? = null,

        @SerializedName("traveler_id")
        val travelerId: String? = null
): ModelRequest()
