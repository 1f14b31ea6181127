/*
 * Describes one flight segment an ancillary can be sold on, bound by Gson from snake_case keys,
 * and mapped to FlightSegment by FlightResponseMapper.
 */
package com.prirezo.data.model.response.ancillary.v2

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.FeeInformationResponse
import com.google.gson.annotations.SerializedName

/**
 * Here fee_information is a list for each segment, and freeAllowance is a nullable Int copied
 * across unchanged.
 */
data class FlightResponse(
    @SerializedName("service_id")
    val serviceId: String?,
    @SerializedName("type_segment")
    val typeSegment: String?,
    @SerializedName("origin_code")
    val originCode: String?,
    @SerializedName("destination_code")
    val destinationCode: String?,
    @SerializedName("origin_time")
    val originTime: String?,
    @SerializedName("group_segment_id")
    val groupSegmentId: String?,
    @SerializedName("segment_id")
    val segmentId: String?,
    @SerializedName("fee_information")
    val feeInformation: List<FeeInformationResponse>?,
    @SerializedName("free_allowance")
    val freeAllowance: Int?
) : ModelResponse()
