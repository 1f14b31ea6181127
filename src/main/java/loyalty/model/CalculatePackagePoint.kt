/*
 * Holds per-package point values together with an integer exchange rate.
 */
package loyalty.model

import app.common.BaseModel

data class CalculatePackagePoint(
    val packagePoints: List<Int?>? = null,
    val exchangeRate: Int? = null,
) : BaseModel()
