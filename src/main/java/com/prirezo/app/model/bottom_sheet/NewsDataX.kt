package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * One news entry. Every field is nullable.
 */
data class NewsDataX(
    @SerializedName("id")
    val id: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("title")
    val title: String?,
    /** The article's body, which its page shows (NewsResourceLoader). */
    @SerializedName("des")
    val des: String? = null
)
