/*
 * Pairs a flight segment group with its check-in passenger list; flightSegment and paxList are
 * read-only getters that return the constructor values unchanged.
 */
package app.checkin.passenger

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

data class CheckInFlightSegmentInfo(
    val flightSegmentGroup: FlightSegmentGroupItem?,
    val flightSegmentPaxList: List<CheckInPassengerInfo>?
) {
    val flightSegment: FlightSegmentGroupItem? get() = flightSegmentGroup
    val paxList: List<CheckInPassengerInfo>? get() = flightSegmentPaxList
}
