/*
 * Seven nullable fare strings; data-class equality compares all of them, so two details match only
 * when every field does.
 */
package booking.pnr

import app.common.BaseModel

data class FareDetail(
    val fareBasisCode: String? = null,
    val fareComponentId: String? = null,
    val fareName: String? = null,
    val fareLevel: String? = null,
    val fareType: String? = null,
    val fareTransactionId: String? = null,
    val pricingUnitId: String? = null
) : BaseModel()
