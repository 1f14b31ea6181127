package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * One luggage entry. Every field is nullable; des holds the HTML body.
 */
data class LuggageDataX(
    @SerializedName("des")
    val des: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("title")
    val title: String?
)
