/*
 * Top-level response wrapper: a numeric code plus a HomeOutstandingData page, both nullable.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeOutstandingItem(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: HomeOutstandingData?
)
