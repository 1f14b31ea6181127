/*
 * One traveler's seat choice, pairing a traveler id with a seat number.
 */
package app.model.seat

data class SeatSelectionParam(
    val travelerId: String,
        val seatNumber: String
)
