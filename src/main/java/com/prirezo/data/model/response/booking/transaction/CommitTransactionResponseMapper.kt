/*
 * Turns a committed-transaction response into the domain CommitTransaction by passing each list
 * element to the injected seat-assignment or ticket mapper and copying the PNR and HTML strings as
 * they are.
 */
package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ResponseMapper
import model.transaction.CommitTransaction

class CommitTransactionResponseMapper(private val seatAssignmentDetailResponseMapper: SeatAssignmentDetailResponseMapper,
                                      private val ticketDetailResponseMapper: TicketDetailResponseMapper) :
        ResponseMapper<CommitTransaction, CommitTransactionResponse> {

    override fun mapToDomain(response: CommitTransactionResponse): CommitTransaction {
        // A null list stays null rather than becoming empty, because the safe call skips map; an
        // empty list maps to an empty list.
        return CommitTransaction(
                seatAssignmentDetails = response.seatAssignmentDetails?.map { seatAssignmentDetailResponseMapper.mapToDomain(it) },
                ticketDetails = response.ticketDetails?.map { ticketDetailResponseMapper.mapToDomain(it) },
                pnrNumber = response.pnrNumber,
                thankYouPageHtml = response.thankYouPageHtml)
    }
}
