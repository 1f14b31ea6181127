/*
 * Baggage data for one flight segment parsed from JSON: route codes, segment and group ids, and a
 * guest list; every field is nullable.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class AncillaryBaggageResponse(
    @SerializedName("origin_code")
    val originCode: String?,
    @SerializedName("destination_code")
    val destinationCode: String?,
    @SerializedName("segment_id")
    val segmentId: String?,
    @SerializedName("segment_group_id")
    val segmentGroupId: String?,
    @SerializedName("guests")
    val guests: List<BaggageResponse>?,
) : ModelResponse()
