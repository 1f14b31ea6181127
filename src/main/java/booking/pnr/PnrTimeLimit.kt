/*
 * Immutable time-limit record with an action, type, comment, two time strings and an
 * overdue-payment flag.
 */
package booking.pnr

import app.common.BaseModel

/**
 * isPaymentOverdue defaults to null rather than false.
 */
data class PnrTimeLimit(
    val comment: String? = null,
    val timeLimitAction: String? = null,
    val timeLimitType: String? = null,
    val timeLimitLtc: String? = null,
    val timeLimitUtc: String? = null,
    val isPaymentOverdue: Boolean? = null
) : BaseModel()
