/*
 * One city entry with its country code, city code and name; because it extends BaseHomeItem, it
 * fits lists typed by that base.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeCityItemDataX(
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("city_code") val cityCode: String?,
    @SerializedName("city_name") val cityName: String?
): BaseHomeItem()
