/*
 * Records a total amount and currency for a count of passengers of one type.
 */
package booking.pnr

import app.common.BaseModel

data class ItineraryFare(
    val paxType: String? = null,
    val currency: String? = null,
    val totalAmount: Double? = null,
    val paxCount: Int? = null
): BaseModel()
