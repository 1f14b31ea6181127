/*
 * Immutable flight identifier split into number, airline and carrier codes, all optional.
 */
package app.boardingpass

import app.common.BaseModel

data class FlightNumber(
    val fltNumber: String? = null,
    val airlineCode: String? = null,
    val carrierCode: String? = null
) : BaseModel()
