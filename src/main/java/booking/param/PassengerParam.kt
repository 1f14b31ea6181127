/*
 * Holds a journey id, PNR code, last name and per-traveler entries. travelerIds defaults to an
 * empty list, but callers may still pass null.
 */
package booking.param

import app.common.BaseParam

data class PassengerParam(
    val journeyId: String? = null,
    val pnrCode: String? = null,
    val lastName: String? = null,
    val travelerIds: List<TravelerParam>? = emptyList()
) : BaseParam()
