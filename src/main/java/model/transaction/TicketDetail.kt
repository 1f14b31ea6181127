/*
 * Ticket number and name parts for one guest, keyed by guestId, which matches GuestSeatDetail.
 */
package model.transaction

import app.common.BaseModel

data class TicketDetail constructor(
    val namePrefix: String? = null,
    val guestId: String? = null,
    val givenName: String? = null,
    val surName: String? = null,
    val ticketNumber: String? = null
) : BaseModel()
