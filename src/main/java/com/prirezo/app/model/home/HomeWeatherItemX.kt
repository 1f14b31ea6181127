/*
 * Weather payload whose snake_case keys map to camelCase fields; iconPhase reads "icon_phrase",
 * and temperature nests a HomeWeatherTemperature.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeWeatherItemX(
    @SerializedName("location_name")
    val locationName: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("icon_phrase")
    val iconPhase: String?,
    @SerializedName("temperature")
    val temperature: HomeWeatherTemperature?
)
