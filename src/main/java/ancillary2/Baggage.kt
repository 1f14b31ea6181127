/*
 * A guest's id, type and baggage entries, each defaulting to null.
 */
package ancillary2

import app.common.BaseModel

data class Baggage(
    val guestId: String? = null,
    val baggagePerGuests: List<BaggagePerGuest>? = null,
    val guestType: String? = null
) : BaseModel()
