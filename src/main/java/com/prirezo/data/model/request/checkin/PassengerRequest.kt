/*
 * Request body with a journey, PNR code and last name, plus a list of traveler entries.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null.
 */
data class PassengerRequest(
    @SerializedName("journey_id")
    val journeyId: String? = null,
    @SerializedName("pnr_code")
    val pnrCode: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("traveler_ids")
    val travelerIds: List<TravelerRequest>? = null
): ModelRequest()
