package com.prirezo.app.model.home

import jq.b_2

/**
 * The generated equals and hashCode use only these three fields, not BaseHomeItem state.
 */
data class HomeCityItemDataX(
    @b_2("country_code") val countryCode: String?,
    @b_2("city_code") val cityCode: String?,
    @b_2("city_name") val cityName: String?
): BaseHomeItem()
