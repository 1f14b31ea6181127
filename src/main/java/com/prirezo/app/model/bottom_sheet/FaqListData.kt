package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * The list and each of its entries may be null.
 */
data class FaqListData(
    @b_2("data")
    val data: List<FaqListDataX?>?,
    @b_2("limit")
    val limit: Int?,
    @b_2("page")
    val page: Int?,
    @b_2("total")
    val total: Int?
)
