/*
 * Describes the transfer-point reply: activity type, package and unit data, VAT and the allowed
 * transfer range.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * bonusUnit is read from the max_transfer_package key, not a bonus key; vat and qualifyingUnit
 * arrive as strings, while minTransferPoint and maxTransferPoint are nullable Ints.
 */
data class TransferPointResponse(
        @SerializedName("activity_type")
        val activityType: String? = null,
        @SerializedName("package_unit")
        val packageUnit: Int? = null,
        @SerializedName("unit")
        val unit: String? = null,
        @SerializedName("max_transfer_package")
        val bonusUnit: Int? = null,
        @SerializedName("qualifying_unit")
        val qualifyingUnit: String? = null,
        @SerializedName("vat")
        val vat: String? = null,
        @SerializedName("min_transfer_point")
        val minTransferPoint: Int? = null,
        @SerializedName("max_transfer_point")
        val maxTransferPoint: Int? = null
) : ModelResponse()
