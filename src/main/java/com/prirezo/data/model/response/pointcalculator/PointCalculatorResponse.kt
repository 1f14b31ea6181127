/*
 * Gson model for a point calculation result, holding membership number, status, rejection reason
 * and the list of point credit details.
 */
package com.prirezo.data.model.response.pointcalculator

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so the class can also be built with no arguments.
 */
data class PointCalculatorResponse(
    @SerializedName("membership_number")
    val membershipNumber: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("rejection_reason")
    val rejectionReason: String? = null,
    @SerializedName("point_credit_details")
    val pointCreditDetailResponses: List<PointCreditDetailResponse>? = null,
) : ModelResponse()
