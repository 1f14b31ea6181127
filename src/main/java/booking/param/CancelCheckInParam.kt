package booking.param

/**
 * Cancelling a check-in sends the same journey reference as checking in.
 */
typealias CancelCheckInParam = CheckInParam
