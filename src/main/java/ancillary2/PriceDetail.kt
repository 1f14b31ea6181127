/*
 * Pairs a currency code with a numeric value; both default to null.
 */
package ancillary2

import app.common.BaseModel

data class PriceDetail(
    val currencyCode: String? = null,
    val value: Double? = null
) : BaseModel()
