/*
 * Gson request body holding a nullable list of segment changes, serialized under segment_change.
 */
package com.prirezo.data.model.request.rebook

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class ItineraryChangeRequest(
    @SerializedName("segment_change")
    val segmentChange: List<SegmentChangeRequest>?
) : ModelRequest()
