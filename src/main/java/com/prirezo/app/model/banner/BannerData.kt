/*
 * Gson-mapped page of banner entries: nullable BannerDataX list plus limit, page and total counts.
 */
package com.prirezo.app.model.banner

import com.google.gson.annotations.SerializedName

data class BannerData(
    @SerializedName("data")
    val `data`: List<BannerDataX>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
