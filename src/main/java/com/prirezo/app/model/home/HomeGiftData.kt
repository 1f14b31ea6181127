package com.prirezo.app.model.home

import jq.b_2

/**
 * One page of gift entries. The list and every paging field may be null, so callers need
 * fallbacks.
 */
data class HomeGiftData(
    @b_2("data")
    val data: List<HomeGiftDataX>?,
    @b_2("limit")
    val limit: Int?,
    @b_2("page")
    val page: Int?,
    @b_2("total")
    val total: Int?
)
