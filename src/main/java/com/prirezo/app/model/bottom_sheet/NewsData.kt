package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * One page of news entries. Every field may be null.
 */
data class NewsData(
    @SerializedName("data")
    val `data`: List<NewsDataX>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
