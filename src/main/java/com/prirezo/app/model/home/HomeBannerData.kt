/*
 * Gson maps one page of banner results, with its limit, page number and total alongside the list
 * of banners.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeBannerData(
    @SerializedName("data")
    val data: List<HomeBannerDataX>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
