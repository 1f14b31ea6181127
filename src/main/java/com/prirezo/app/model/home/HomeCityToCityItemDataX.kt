/*
 * Uses the same snake_case keys as HomeCityItemDataX, and it is also a BaseHomeItem.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeCityToCityItemDataX(
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("city_code") val cityCode: String?,
    @SerializedName("city_name") val cityName: String?
): BaseHomeItem()
