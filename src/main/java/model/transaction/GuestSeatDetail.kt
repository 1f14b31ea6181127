/*
 * Seat numbers and a status for one guest, keyed by guestId.
 */
package model.transaction

import app.common.BaseModel

data class GuestSeatDetail constructor(
    val seatNumbers: String? = null,
    val guestId: String? = null,
    val status: String? = null
) : BaseModel()
