/*
 * Maps an updater JSON object: an id, a userName and a nested profile.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * profile is typed as HomeHolidayProfileX, so code reading it cannot receive a HomeHolidayProfile
 * in its place.
 */
data class HomeHolidayUpdater(
    @SerializedName("id")
    val id: String?,
    @SerializedName("profile")
    val profile: HomeHolidayProfileX?,
    @SerializedName("userName")
    val userName: String?,
)
