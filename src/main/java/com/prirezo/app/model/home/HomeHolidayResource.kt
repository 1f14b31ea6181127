/*
 * Wraps a JSON response as a numeric code plus a HomeHolidayDataR payload.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * Same shape as HomeHolidayItem, but data is bound to a different type.
 */
data class HomeHolidayResource(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: HomeHolidayDataR?,
)
