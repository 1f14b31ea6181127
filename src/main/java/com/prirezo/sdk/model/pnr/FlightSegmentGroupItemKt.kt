/*
 * Extension functions and properties that derive view values from a FlightSegmentGroupItem: first
 * and last segment, stop count, passengers still able to check in online, and a check-in status
 * string. checkInAllowStatus holds the main logic, and isAllowCheckIn and isAllowReadyToCheckIn
 * compare its result against the open-status string, so changing any returned string changes those
 * flags.
 */
@file:JvmName("FlightSegmentGroupItemKt")

package com.prirezo.sdk.model.pnr

/**
 * first() and last() throw NoSuchElementException when the list exists but is empty; only a null
 * list gives null.
 */
fun FlightSegmentGroupItem.departure() = flightSegmentItems?.first()

fun FlightSegmentGroupItem.arrival() = flightSegmentItems?.last()


/**
 * Three segments give 2 stops, an empty list gives -1 and a null list gives 0.
 */
fun FlightSegmentGroupItem.totalStop() = flightSegmentItems?.size?.minus(1) ?: 0

fun FlightSegmentGroupItem.uncheckedInPassengerItems() = this.passengerItems?.filter { passengerItem ->
    !passengerItem.isCheckedIn() && passengerItem.isAllowCheckInOnline == true
} ?: listOf()


val FlightSegmentGroupItem.isFlew get() = this.flightStatus == "FLEW"

val FlightSegmentGroupItem.checkInAllowStatus: String get() {

    // timeToDeparture is "hours:minutes"
    val minuteToDepartureString = this.timeToDeparture?.split(":")
    val isAllPassengersCheckedIn = this.passengerItems?.all { it.isCheckedIn() } == true

    if (minuteToDepartureString != null) {
        // A part that is not a number throws NumberFormatException, and a string without a colon
        // fails when index 1 is read.
        var hourToDeparture = minuteToDepartureString[0].toInt()
        val minuteToDeparture = minuteToDepartureString[1].toInt()

        return if (hourToDeparture >= 0 && minuteToDeparture >= 0) {
            when {
                hourToDeparture >= 24 -> "IT'S NOT TIME FOR ONLINE CHECKIN YET"
                // For example, "05:30" opens check-in unless isOnlineCheckInAllow is false, and
                // "00:10" with every passenger checked in falls through to "ticketProblem".
                !isAllPassengersCheckedIn && hourToDeparture == 0 -> "CLOSE FOR ONLINE CHECKIN"
                hourToDeparture in 1..23
                        && this.checkInInfo?.isOnlineCheckInAllow != false -> "OPEN FOR ONLINE CHECKIN"
                else -> "ticketProblem"
            }
        } else {
            "FLEW"
        }
    } else if (this.checkInInfo?.reason?.contains("ticketProblem") == true) {
        return "ticketProblem"
    } else if (this.checkInInfo?.reason?.contains("customerEligibilityRule") == true
            && this.checkInInfo?.isOnlineCheckInAllow != true) {
        return "customerEligibilityRule"
    }

    return "ticketProblem"
}

val FlightSegmentGroupItem.isAllowCheckIn: Boolean get() = this.checkInAllowStatus == "OPEN FOR ONLINE CHECKIN"

/**
 * This also holds when the passenger list is null.
 */
val FlightSegmentGroupItem.isAllowReadyToCheckIn: Boolean get() = this.checkInAllowStatus == "OPEN FOR ONLINE CHECKIN" && this.passengerItems?.all { it.isCheckedIn() } != true

fun FlightSegmentGroupItem.allowOnlineCheckInFlightSegments() = this.flightSegmentItems?.filter { it.allowOnlineCheckIn == true } ?: listOf()
