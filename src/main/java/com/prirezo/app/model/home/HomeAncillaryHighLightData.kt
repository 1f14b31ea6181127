package com.prirezo.app.model.home

import jq.b_2

/**
 * Paging counts are nullable; check them before any page arithmetic.
 */
data class HomeAncillaryHighLightData(
    @b_2("totalRecords")
    val totalRecords: Int?,
    @b_2("totalPages")
    val totalPages: Int?,
    @b_2("data")
    val data: List<HomeAncillaryHighLightDataX>?
)
