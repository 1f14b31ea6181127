/*
 * Maps a language JSON object by key, keeping the name_en key in nameEn.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * support is a nullable Boolean, so absent, true and false are three separate states to check.
 */
data class HomeHolidayLanguage(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_en")
    val nameEn: String?,
    @SerializedName("support")
    val support: Boolean?,
)
