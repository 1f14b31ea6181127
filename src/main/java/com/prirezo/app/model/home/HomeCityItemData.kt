/*
 * City payload in which totalRecords and totalPages give counts and data holds the city entries.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeCityItemData(
    @SerializedName("totalRecords") val totalRecords: Int?,
    @SerializedName("totalPages") val totalPages: Int?,
    @SerializedName("data") val data: List<HomeCityItemDataX>?
)
