/*
 * Carries a profile's fullName and id, each null when the JSON omits it.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeGiftProfile(
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("id")
    val id: String?
)
