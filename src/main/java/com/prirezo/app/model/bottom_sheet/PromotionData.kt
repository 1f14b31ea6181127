/*
 * A page of promotions: a nullable list of nullable PromotionDataX items plus nullable limit, page
 * and total counts.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class PromotionData(
    @SerializedName("data")
    val data: List<PromotionDataX?>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
