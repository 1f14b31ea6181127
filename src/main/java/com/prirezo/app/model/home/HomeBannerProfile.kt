/*
 * Gson-mapped profile with an id and a fullName, each null when its key is absent.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeBannerProfile(
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("id") val id: String?
)
