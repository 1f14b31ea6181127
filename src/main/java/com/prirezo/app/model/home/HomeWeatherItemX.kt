package com.prirezo.app.model.home

import jq.b_2

/**
 * Property iconPhase carries the annotation name icon_phrase, and renaming the property leaves
 * that string unchanged.
 */
data class HomeWeatherItemX(
    @b_2("location_name")
    val locationName: String?,
    @b_2("icon")
    val icon: String?,
    @b_2("icon_phrase")
    val iconPhase: String?,
    @b_2("temperature")
    val temperature: HomeWeatherTemperature?
)
