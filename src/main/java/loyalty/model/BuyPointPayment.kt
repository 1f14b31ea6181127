/*
 * Holds the transaction id, reference and payment link returned for a point purchase.
 */
package loyalty.model

import app.common.BaseModel

data class BuyPointPayment(
    val transactionId: String? = null,
    val transactionRef: String? = null,
    val paymentLink: String? = null,
) : BaseModel()
