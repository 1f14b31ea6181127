package com.prirezo.app.model.home

import jq.b_2

/**
 * Nothing here ties totalRecords or totalPages to the size of data.
 */
data class HomeCityItemData(
    @b_2("totalRecords") val totalRecords: Int?,
    @b_2("totalPages") val totalPages: Int?,
    @b_2("data") val data: List<HomeCityItemDataX>?
)
