package com.prirezo.app.model.home

import jq.b_2

/**
 * page, limit and total are nullable; guard them before computing further pages.
 */
data class HomeBannerData(
    @b_2("data")
    val data: List<HomeBannerDataX>?,
    @b_2("limit")
    val limit: Int?,
    @b_2("page")
    val page: Int?,
    @b_2("total")
    val total: Int?
)
