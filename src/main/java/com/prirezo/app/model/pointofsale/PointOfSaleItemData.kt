/*
 * Gson-mapped payload carrying record and page totals alongside the data list of
 * PointOfSaleItemDataX entries; all three fields are nullable.
 */
package com.prirezo.app.model.pointofsale

import com.google.gson.annotations.SerializedName

data class PointOfSaleItemData(
    @field:SerializedName("totalRecords")
    val totalRecords: Int?,
    @field:SerializedName("totalPages")
    val totalPages: Int?,
    @field:SerializedName("data")
    val data: List<PointOfSaleItemDataX>?
)
