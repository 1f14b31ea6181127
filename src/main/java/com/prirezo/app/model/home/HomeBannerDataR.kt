package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * One banner as returned by its profile. Every field is nullable; des holds the HTML body.
 */
data class HomeBannerDataR(
    @SerializedName("des")
    val des: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("title")
    val title: String?
)
