/*
 * Describes a PNR time limit as Gson reads it from JSON, extending ModelResponse.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent JSON keys are allowed; only comment has a default value.
 */
data class PnrTimeLimitResponse(
    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("time_limit_action")
    val timeLimitAction: String?,

    @SerializedName("time_limit_type")
    val timeLimitType: String?,

    @SerializedName("time_limit_ltc")
    val timeLimitLtc: String?,

    @SerializedName("time_limit_utc")
    val timeLimitUtc: String?,

    @SerializedName("is_payment_overdue")
    val isPaymentOverdue: Boolean?
) : ModelResponse()
