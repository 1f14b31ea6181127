/*
 * Describes one traveler for check-in: an id, whether they are to be checked in, and a list of
 * journey element strings.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class TravelerRequest(
        @SerializedName("traveler_id")
        val travelerId: String? = null,

        @SerializedName("to_be_checkin")
        val toBeCheckIn: Boolean? = null,

        @SerializedName("journey_element")
        val journeyElement: List<String>? = listOf()
) : ModelRequest()
