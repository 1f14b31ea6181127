/*
 * Request body for adding regulatory details to one traveler on one journey. Every field defaults
 * to null, so any subset can be set with named arguments.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class AddRegulatoryRequest(

        @SerializedName(value = "journey_id")
        val journeyId: String? = null,

        @SerializedName(value = "traveler_id")
        val travelerId: String? = null,

        @SerializedName(value = "details_to_add")
        val detailsToAdd: List<DetailToAddRequest>? = null

) : ModelRequest()
