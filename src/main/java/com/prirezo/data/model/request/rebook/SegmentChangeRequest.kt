/*
 * Gson body for one segment change, pairing nullable old segment ids with nullable flight segment
 * detail requests.
 */
package com.prirezo.data.model.request.rebook

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class SegmentChangeRequest(
    @SerializedName("old_segment_id")
    val oldSegmentId: List<String>?,
    @SerializedName("flight_segment_details")
    val flightSegmentDetails: List<FlightSegmentDetailRequest>?
) : ModelRequest()
