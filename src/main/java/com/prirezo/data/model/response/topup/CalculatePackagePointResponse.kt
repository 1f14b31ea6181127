/*
 * Gson model for a package-point calculation reply: a list of package point values and an integer
 * exchange rate, both nullable.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class CalculatePackagePointResponse(
    @SerializedName("package_points")
    val packagePoints: List<Int>? = null,
    @SerializedName("exchange_rate")
    val exchangeRate: Int? = null
) : ModelResponse()
