/*
 * Gson-mapped response wrapper holding a numeric code and banner data, either possibly null.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeBannerItem(
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val `data`: HomeBannerData?
)
