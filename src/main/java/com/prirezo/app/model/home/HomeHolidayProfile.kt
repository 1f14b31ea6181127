/*
 * Maps a profile JSON object with fullName and id; both are nullable strings.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * Has the same fields as HomeHolidayProfileX, but the two types cannot be assigned to each other.
 */
data class HomeHolidayProfile(
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("id")
    val id: String?,
)
