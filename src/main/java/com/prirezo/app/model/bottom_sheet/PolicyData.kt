/*
 * Wraps one page of PolicyDataX items, with the limit, page and total integers read from the same
 * JSON object.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class PolicyData(
    @field:SerializedName("data")
    val `data`: List<PolicyDataX>?,
    @field:SerializedName("limit")
    val limit: Int?,
    @field:SerializedName("page")
    val page: Int?,
    @field:SerializedName("total")
    val total: Int?
)
