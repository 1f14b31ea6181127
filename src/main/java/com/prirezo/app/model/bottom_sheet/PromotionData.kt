package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * The paging Ints, the data list and each element may be null.
 */
data class PromotionData(
    @b_2("data")
    val data: List<PromotionDataX?>?,
    @b_2("limit")
    val limit: Int?,
    @b_2("page")
    val page: Int?,
    @b_2("total")
    val total: Int?
)
