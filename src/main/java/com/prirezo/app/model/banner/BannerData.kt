package com.prirezo.app.model.banner

import jq.b_2

/**
 * A paged banner list; every field, even the list itself, may be null.
 */
data class BannerData(
    @b_2("data")
    val `data`: List<BannerDataX>?,
    @b_2("limit")
    val limit: Int?,
    @b_2("page")
    val page: Int?,
    @b_2("total")
    val total: Int?
)
