/*
 * Holds the result of committing a booking: seat assignments, ticket details, booking number and
 * thank-you page HTML.
 */
package model.transaction

import app.common.BaseModel

data class CommitTransaction constructor(
    val seatAssignmentDetails: List<SeatAssignmentDetail?>? = null,
    val ticketDetails: List<TicketDetail?>? = null,
    val pnrNumber: String? = null,
    val thankYouPageHtml: String? = null
) : BaseModel()
