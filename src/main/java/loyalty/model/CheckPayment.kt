/*
 * Holds a transaction's id and status plus the point type and point count.
 */
package loyalty.model

import app.common.BaseModel

data class CheckPayment(
    val transactionId: String? = null,
    val transactionStatus: String? = null,
    val pointType: String? = null,
    val points: Int? = null,
) : BaseModel()
