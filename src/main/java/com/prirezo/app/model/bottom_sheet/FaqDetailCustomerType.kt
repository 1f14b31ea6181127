/*
 * Gson model for a customer type, holding only an id, a display name and a slug.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class FaqDetailCustomerType(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
