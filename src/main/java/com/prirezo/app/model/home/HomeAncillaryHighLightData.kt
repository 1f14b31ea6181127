/*
 * Gson maps one page of highlight results: total record and page counts together with that page's
 * list of highlights.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeAncillaryHighLightData(
    @SerializedName("totalRecords")
    val totalRecords: Int?,
    @SerializedName("totalPages")
    val totalPages: Int?,
    @SerializedName("data")
    val data: List<HomeAncillaryHighLightDataX>?
)
