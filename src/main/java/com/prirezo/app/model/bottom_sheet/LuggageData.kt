package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * One page of luggage entries. Every field may be null.
 */
data class LuggageData(
    @SerializedName("data")
    val `data`: List<LuggageDataX>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
