package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Only comment defaults to null; the other fields are nullable but have no default, so code must
 * pass each one.
 */
data class PnrTimeLimitResponse(
    @b_2("comment")
    val comment: String? = null,

    @b_2("time_limit_action")
    val timeLimitAction: String?,

    @b_2("time_limit_type")
    val timeLimitType: String?,

    @b_2("time_limit_ltc")
    val timeLimitLtc: String?,

    @b_2("time_limit_utc")
    val timeLimitUtc: String?,

    @b_2("is_payment_overdue")
    val isPaymentOverdue: Boolean?
) : ModelResponse()
