/*
 * Holds one page of FAQ entries together with the paging values that came back with it.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any key missing from the JSON stays null.
 */
data class FaqListData(
    @SerializedName("data")
    val data: List<FaqListDataX?>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
