/*
 * Same fields as HomeGiftProfile but a separate type, so neither substitutes for the other.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeGiftProfileX(
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("id")
    val id: String?
)
