/*
 * Holds the tier and qualifying-point data sent for a qualifying-point calculation; JSON keys come
 * from @SerializedName.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * The tier end date stays a plain string, and nothing here parses or checks it.
 */
data class CalculateQualifyPointRequest(

		@field:SerializedName("current_tier")
		val currentTier: String? = null,

		@field:SerializedName("upgrade_tier")
		val upgradeTier: String? = null,

		@field:SerializedName("current_qualifying_point")
		val currentQualifyingPoint: Int? = null,

		@field:SerializedName("current_tier_end_date")
		val currentTierEndDate: String? = null
): ModelRequest()
