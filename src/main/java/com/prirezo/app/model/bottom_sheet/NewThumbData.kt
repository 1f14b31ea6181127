package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * The static news or blog entry: a title, the page it links to and its image. Every field is
 * nullable; without a link the entry opens nothing.
 */
data class NewThumbData(
    @SerializedName(value = "url", alternate = ["link"])
    val link: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("title")
    val title: String?
)
