/*
 * Wraps a JSON response as a numeric code plus a HomeHolidayData payload.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * Both properties are nullable, so code null means the key was absent.
 */
data class HomeHolidayItem(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: HomeHolidayData?,
)
