/*
 * Response wrapper shaped like HomeBannerItem, but its data key is read as HomeBannerDataR.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeBannerResource(
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val `data`: HomeBannerDataR?
)
