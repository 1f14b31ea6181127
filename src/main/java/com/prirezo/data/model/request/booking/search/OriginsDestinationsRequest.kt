/*
 * Describes one origin-to-destination leg of a search as a request body, with Gson writing each
 * value under the key in its SerializedName annotation.
 */
package com.prirezo.data.model.request.booking.search

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every one must be passed, though each may be null.
 */
data class OriginsDestinationsRequest(
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("travel_date")
    val travelDate: String?,
    @SerializedName("bound_id")
    val boundId: String?
) : ModelRequest()
