/*
 * Pairs a flightId with an elementId; either may be null.
 */
package booking.pnr

import app.common.BaseModel

data class ElementInfo(
    val flightId: String? = null,
    val elementId: String? = null
) : BaseModel()
