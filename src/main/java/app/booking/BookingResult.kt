/*
 * A booking result is either a normal booking, holding service errors and seat items, or empty.
 */
package app.booking

import app.common.BaseModel
import booking.ancillary.ServiceError

sealed class BookingResult : BaseModel() {

    data class NormalBooking(
        val errors: List<ServiceError> = listOf(),
        val seatItems: List<SeatItem> = listOf()
    ) : BookingResult()

    object Empty : BookingResult()
}
