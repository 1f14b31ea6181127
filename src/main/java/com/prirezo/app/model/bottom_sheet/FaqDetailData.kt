package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Every field is nullable, so callers must handle missing data and paging values.
 */
data class FaqDetailData(
    @b_2("data")
    val data: List<FaqDetailDataX>?,
    @b_2("limit")
    val limit: Int?,
    @b_2("page")
    val page: Int?,
    @b_2("total")
    val total: Int?
)
