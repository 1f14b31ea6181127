/*
 * Ties a loyalty number to an airline code and optional segment.
 */
package booking.pnr

import app.common.BaseModel

data class LoyaltyInfo(
    val segmentId: String? = null,
    val airlineCode: String? = null,
    val loyaltyNumber: String? = null,
) : BaseModel()
