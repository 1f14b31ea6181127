/*
 * Holds a status string and two integer point totals for a transaction.
 */
package loyalty.model

import app.common.BaseModel

data class CheckTransactionStatusOcb(
    val status: String? = null,
    val totalBbcPointsDeduct: Int? = null,
    val totalOcbPointsAdded: Int? = null,
) : BaseModel()
