package com.prirezo.app.model.home

import jq.b_2

/**
 * All four fields are nullable, so callers cannot assume a list or page counts.
 */
data class HomeHolidayData(
    @b_2("data")
    val `data`: List<HomeHolidayDataX>?,
    @b_2("limit")
    val limit: Int?,
    @b_2("page")
    val page: Int?,
    @b_2("total")
    val total: Int?
)
