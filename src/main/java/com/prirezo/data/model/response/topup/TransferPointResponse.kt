package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * bonusUnit is filled from the max_transfer_package key. vat arrives as a String, not a number,
 * and every field defaults to null.
 */
data class TransferPointResponse(
        @b_2("activity_type")
        val activityType: String? = null,
        @b_2("package_unit")
        val packageUnit: Int? = null,
        @b_2("unit")
        val unit: String? = null,
        @b_2("max_transfer_package")
        val bonusUnit: Int? = null,
        @b_2("qualifying_unit")
        val qualifyingUnit: String? = null,
        @b_2("vat")
        val vat: String? = null,
        @b_2("min_transfer_point")
        val minTransferPoint: Int? = null,
        @b_2("max_transfer_point")
        val maxTransferPoint: Int? = null
) : ModelResponse()
