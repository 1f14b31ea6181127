/*
 * Gson maps a customer type's id, name and slug, each left null when absent from the JSON.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeBannerCustomerType(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
