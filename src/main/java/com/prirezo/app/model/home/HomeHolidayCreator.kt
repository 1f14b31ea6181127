/*
 * Names a creator by id and userName, with the nested profile read as HomeHolidayProfile; missing
 * keys stay null.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeHolidayCreator(
    @SerializedName("id")
    val id: String?,
    @SerializedName("profile")
    val profile: HomeHolidayProfile?,
    @SerializedName("userName")
    val userName: String?
)
