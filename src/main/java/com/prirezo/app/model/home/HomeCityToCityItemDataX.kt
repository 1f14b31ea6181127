package com.prirezo.app.model.home

import jq.b_2

/**
 * The fields match HomeCityItemDataX, but this is a separate type that cannot stand in for it.
 */
data class HomeCityToCityItemDataX(
    @b_2("country_code") val countryCode: String?,
    @b_2("city_code") val cityCode: String?,
    @b_2("city_name") val cityName: String?
): BaseHomeItem()
