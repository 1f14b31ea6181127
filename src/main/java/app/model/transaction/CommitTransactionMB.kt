/*
 * Commit response holding optional data, session id and transaction type, each defaulting to null.
 */
package app.model.transaction

import app.common.BaseModel

data class CommitTransactionMB (
    val data: DataMB? = null,
    val sessionId: String? = null,
    val transactionType: String? = null
) : BaseModel()
