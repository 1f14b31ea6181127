/*
 * Gson model for one page of FAQ entries, carrying the paging values limit, page and total.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class FaqDetailData(
    @SerializedName("data")
    val data: List<FaqDetailDataX>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
