package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All fields may be null. The end date stays a String, so no date format is enforced here.
 */
data class CalculateQualifyPointRequest(

		@field:b_2("current_tier")
		val currentTier: String? = null,

		@field:b_2("upgrade_tier")
		val upgradeTier: String? = null,

		@field:b_2("current_qualifying_point")
		val currentQualifyingPoint: Int? = null,

		@field:b_2("current_tier_end_date")
		val currentTierEndDate: String? = null
): ModelRequest()
