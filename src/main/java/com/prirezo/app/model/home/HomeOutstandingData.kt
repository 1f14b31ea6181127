/*
 * Gson-mapped page of outstanding entries: the entry list alongside the paging numbers limit, page
 * and total, each nullable.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeOutstandingData(
    @SerializedName("data")
    val data: List<HomeOutstandingDataX>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
