/*
 * Maps a profile JSON object with fullName and id, used by HomeHolidayUpdater.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * Has the same fields as HomeHolidayProfile, but the two types are distinct.
 */
data class HomeHolidayProfileX(
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("id")
    val id: String?,
)
