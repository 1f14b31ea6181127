package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is nullable. The mapper reads group_journey_time only when total_journey_time is
 * null, so the two are never combined.
 */
data class FlightSegmentGroupResponse(
    @b_2("flight_segment_group_id")
    val flightSegmentGroupId: String?,
    @b_2("route")
    val route: String?,
    @b_2("flight_segment_details")
    val flightSegments: List<FlightSegmentResponse>?,
    @b_2("pricing_info")
    val pricingInfo: List<PricingInfoResponse>?,
    @b_2("checkin_info")
    val checkInInfo: CheckInInfoResponse?,
    @b_2("time_to_departure")
    val timeToDeparture: String?,
    @b_2("total_journey_time")
    val totalJourneyTime: String?,
    @b_2("flight_status")
    val flightStatus: String?,
    @b_2("fare_detail")
    val fareDetail: FareDetailResponse?,
    @b_2("group_journey_time")
    val groupJourneyTime: String?,
    @b_2("rebookable")
    val rebookable: Boolean?
) : ModelResponse()
