package com.prirezo.app.model.pointofsale

import jq.b_2

/**
 * No defaults: totalRecords, totalPages and data must each be supplied, and any may be null.
 */
data class PointOfSaleItemData(
    @field:b_2("totalRecords")
    val totalRecords: Int?,
    @field:b_2("totalPages")
    val totalPages: Int?,
    @field:b_2("data")
    val data: List<PointOfSaleItemDataX>?
)
