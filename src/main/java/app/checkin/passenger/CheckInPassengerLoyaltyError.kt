package app.checkin.passenger

/**
 * Change payload telling a segment group row that a passenger's loyalty number was refused.
 */
data class CheckInPassengerLoyaltyError(
    val flightSegmentGroupId: String?,
    val passengerId: String?
)
