package pricing

import app.common.BaseModel

/**
 * A price difference and its currency code.
 */
data class PriceDifference(
    val value: Double?,
    val currencyCode: String?
) : BaseModel()
