/*
 * Gson model for one page of contact entries, together with the paging numbers the response
 * reports.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class ContactData(
    @SerializedName("data")
    val `data`: List<ContactDataX>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
