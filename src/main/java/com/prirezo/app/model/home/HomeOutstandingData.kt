package com.prirezo.app.model.home

import jq.b_2

/**
 * The list and all paging fields are nullable, so callers must null-check each before use.
 */
data class HomeOutstandingData(
    @b_2("data")
    val data: List<HomeOutstandingDataX>?,
    @b_2("limit")
    val limit: Int?,
    @b_2("page")
    val page: Int?,
    @b_2("total")
    val total: Int?
)
