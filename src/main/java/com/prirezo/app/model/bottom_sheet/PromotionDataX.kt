package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * One promotion entry. Every field is nullable; des holds the HTML body.
 */
data class PromotionDataX(
    @SerializedName("des")
    val des: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("title")
    val title: String?
)
