/*
 * One city entry, read by Gson and subclassing BaseHomeItem; the JSON key fare_deal fills
 * tellaLor, and every field may be null.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeTellaLorCityDataX(
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("city_code")
    val cityCode: String?,
    @SerializedName("city_name")
    val cityName: String?,
    @SerializedName("fare_deal")
    val tellaLor: String?
): BaseHomeItem()
