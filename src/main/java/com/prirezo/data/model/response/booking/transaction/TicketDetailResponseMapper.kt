/*
 * Turns a TicketDetailResponse into the domain TicketDetail by copying its five fields unchanged,
 * nulls included.
 */
package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ResponseMapper
import model.transaction.TicketDetail

class TicketDetailResponseMapper : ResponseMapper<TicketDetail, TicketDetailResponse> {
    override fun mapToDomain(response: TicketDetailResponse): TicketDetail {
        // The arguments are positional, so their order must match TicketDetail's constructor
        // parameters.
        return TicketDetail(
            response.namePrefix,
            response.guestId,
            response.givenName,
            response.surName,
            response.ticketNumber
        )
    }
}
