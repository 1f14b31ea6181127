/*
 * Copies issue date and ticket number between the domain TicketDetail and the parcelable
 * TicketDetailItem, in either direction.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.TicketDetail

class TicketDetailItemMapper {
    fun mapToDomain(item: TicketDetailItem): TicketDetail =
        TicketDetail(item.issueDate, item.ticketNumber)

    fun mapToPresentation(model: TicketDetail): TicketDetailItem =
        TicketDetailItem(model.issueDate, model.ticketNumber)
}
