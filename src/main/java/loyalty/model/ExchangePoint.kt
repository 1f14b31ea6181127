/*
 * Carries only the transaction id produced by a point exchange.
 */
package loyalty.model

import app.common.BaseModel

data class ExchangePoint(
    val transactionId: String? = null,
) : BaseModel()
