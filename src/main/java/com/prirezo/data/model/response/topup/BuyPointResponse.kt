/*
 * Gson model of the buy-point settings: activity type, unit, package size, bonus and qualifying
 * units, VAT and minimum and maximum buy limits, all nullable.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BuyPointResponse(
    @SerializedName("activity_type")
    val activityType: String? = null,
    @SerializedName("max_package")
    val packageUnit: Int? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("bonus_unit")
    val bonusUnit: Int? = null,
    @SerializedName("qualifying_unit")
    val qualifyingUnit: Int? = null,
    @SerializedName("vat")
    val vat: Int? = null,
    @SerializedName("min_buy_point")
    val minBuyPoint: Int? = null,
    @SerializedName("max_buy_point")
    val maxBuyPoint: Int? = null,
    @SerializedName("distance_package_bonus_point")
    val distancePackage: Int? = null
) : ModelResponse()
