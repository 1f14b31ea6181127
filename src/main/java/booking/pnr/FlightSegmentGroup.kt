/*
 * Groups the flight segments of one route with that journey's pricing, check-in, fare and
 * rebooking data as an immutable value whose fields are all nullable.
 */
package booking.pnr

import app.common.BaseModel

/**
 * Data-class equality compares the nested segment and pricing lists element by element.
 */
data class FlightSegmentGroup(
    val flightSegmentGroupId: String? = null,
    val route: String? = null,
    val flightSegments: List<FlightSegment>? = null,
    val pricingInfo: List<PricingInfo>? = null,
    val checkInInfo: CheckInInfo? = null,
    val timeToDeparture: String? = null,
    val totalJourneyTime: String? = null,
    val flightStatus: String? = null,
    val fareDetail: FareDetail? = null,
    val rebookingType: Int? = null,
    val rebookable: Boolean? = null,
): BaseModel()
