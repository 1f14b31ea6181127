/*
 * One date's sold-out flag, lowest price and currency, each defaulting to null.
 */
package searchflight

import app.common.BaseModel

data class FlexibleOption(
    val flightDate: String? = null,
    val soldOut: Boolean? = null,
    val lowestPrice: Double? = null,
    val currencyCode: String? = null
) : BaseModel()
