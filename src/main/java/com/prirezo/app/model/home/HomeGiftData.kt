/*
 * One page of gift entries from Gson, with the limit, page and total numbers the JSON reports.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeGiftData(
    @SerializedName("data")
    val data: List<HomeGiftDataX>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
