/*
 * Holds bonus point counts parsed by Gson from JSON. Every count is a nullable Int, so a missing
 * key gives null rather than zero.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BonusPointResponse(
  @SerializedName("total_points") val totalPoints: Int?,
  @SerializedName("expiry_points") val expiryPoints: Int?,
  @SerializedName("points_expiring_this_month") val pointsExpiringThisMonth: Int?,
  @SerializedName("accured_points") val accuredPoints: Int?,
  @SerializedName("redeemed_points") val redeemedPoints: Int?
) : ModelResponse()
