/*
 * Holds a package value, buying rate and total price as nullable integers.
 */
package loyalty.model

import app.common.BaseModel

data class CalculateQualifyPoint(
    val packageX: Int? = null,
    val buyingRate: Int? = null,
    val totalPrice: Int? = null,
) : BaseModel()
