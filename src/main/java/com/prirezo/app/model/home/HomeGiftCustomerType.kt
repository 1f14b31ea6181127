/*
 * Customer type Gson reads for a gift; a plain class, so instances compare by reference.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

class HomeGiftCustomerType(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?
)
