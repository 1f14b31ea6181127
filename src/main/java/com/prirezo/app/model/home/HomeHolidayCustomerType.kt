/*
 * Gson fills this customer type's id, name and slug from same-named JSON keys.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeHolidayCustomerType(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
