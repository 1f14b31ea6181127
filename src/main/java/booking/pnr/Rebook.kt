/*
 * Immutable rebooking fee record with a code, a name and the total itinerary amount.
 */
package booking.pnr

import app.common.BaseModel

data class Rebook(
    val feeCode: String? = null,
    val feeName: String? = null,
    val totalItineraryRebookAmount: Double? = null
) : BaseModel()
