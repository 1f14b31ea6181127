/*
 * Links a flightId to its fare family code, name and booking class.
 */
package booking.pnr

import app.common.BaseModel

data class FarePerFlight(
    val flightId: String? = null,
    val fareFamilyCode: String? = null,
    val fareFamilyName: String? = null,
    val bookingClass: String? = null
) : BaseModel()
