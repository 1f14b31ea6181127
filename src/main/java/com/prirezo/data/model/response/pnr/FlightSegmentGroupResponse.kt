/*
 * Holds one flight segment group as Gson reads it from JSON. Each property is bound by
 * @SerializedName to its snake_case key, and FlightSegmentGroupResponseMapper turns the result
 * into a FlightSegmentGroup.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 * groupJourneyTime is read only as the mapper's fallback for totalJourneyTime.
 */
data class FlightSegmentGroupResponse(
    @SerializedName("flight_segment_group_id")
    val flightSegmentGroupId: String?,
    @SerializedName("route")
    val route: String?,
    @SerializedName("flight_segment_details")
    val flightSegments: List<FlightSegmentResponse>?,
    @SerializedName("pricing_info")
    val pricingInfo: List<PricingInfoResponse>?,
    @SerializedName("checkin_info")
    val checkInInfo: CheckInInfoResponse?,
    @SerializedName("time_to_departure")
    val timeToDeparture: String?,
    @SerializedName("total_journey_time")
    val totalJourneyTime: String?,
    @SerializedName("flight_status")
    val flightStatus: String?,
    @SerializedName("fare_detail")
    val fareDetail: FareDetailResponse?,
    @SerializedName("group_journey_time")
    val groupJourneyTime: String?,
    @SerializedName("rebookable")
    val rebookable: Boolean?
) : ModelResponse()
