package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Counts are nullable with no defaults, so each must be passed explicitly; null stays distinct
 * from zero.
 */
data class BonusPointResponse(
  @b_2("total_points") val totalPoints: Int?,
  @b_2("expiry_points") val expiryPoints: Int?,
  @b_2("points_expiring_this_month") val pointsExpiringThisMonth: Int?,
  @b_2("accured_points") val accuredPoints: Int?,
  @b_2("redeemed_points") val redeemedPoints: Int?
) : ModelResponse()
