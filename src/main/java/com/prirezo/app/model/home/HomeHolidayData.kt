/*
 * Gson maps one paged JSON response here: a nullable list of entries plus limit, page and total.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeHolidayData(
    @SerializedName("data")
    val `data`: List<HomeHolidayDataX>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
