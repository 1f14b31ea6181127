package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Paging fields are nullable; nothing here ties data's size to limit or total.
 */
data class PolicyData(
    @field:b_2("data")
    val `data`: List<PolicyDataX>?,
    @field:b_2("limit")
    val limit: Int?,
    @field:b_2("page")
    val page: Int?,
    @field:b_2("total")
    val total: Int?
)
