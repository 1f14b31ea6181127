/*
 * Converts a TicketDetailResponse into a TicketDetail by copying the issue date and ticket number
 * as they are, so a null in the response stays null.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import booking.pnr.TicketDetail

class TicketDetailResponseMapper : ResponseMapper<TicketDetail, TicketDetailResponse> {

    override fun mapToDomain(response: TicketDetailResponse) =
        TicketDetail(issueDate = response.issueDate, ticketNumber = response.ticketNumber)
}
