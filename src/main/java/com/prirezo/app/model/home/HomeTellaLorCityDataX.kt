package com.prirezo.app.model.home

import jq.b_2

/**
 * Is a subtype of BaseHomeItem, and data-class equality compares all four fields.
 */
data class HomeTellaLorCityDataX(
    @b_2("country_code")
    val countryCode: String?,
    @b_2("city_code")
    val cityCode: String?,
    @b_2("city_name")
    val cityName: String?,
    @b_2("fare_deal")
    val tellaLor: String?
): BaseHomeItem()
