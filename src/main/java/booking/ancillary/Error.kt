/*
 * Describes one error that can be tied to a seat, service, traveler or flight; every field
 * defaults to an empty string, not null.
 */
package booking.ancillary

import app.common.BaseModel

data class Error(
    val errorMessage: String = "",
    val errorCode: String = "",
    val seatNumber: String = "",
    val serviceError: String = "",
    val travelerId: String = "",
    val flightId: String = "",
): BaseModel()
