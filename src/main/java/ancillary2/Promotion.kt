/*
 * Holds an original total and a discount code, each defaulting to null.
 */
package ancillary2

import app.common.BaseModel

data class Promotion(
    val originalTotal: Double? = null,
    val discountCode: String? = null
) : BaseModel()
