package com.prirezo.app.model.setting

import com.google.gson.annotations.SerializedName

/**
 * id and isSelected are mutable and count in equals and hashCode, so changing them alters an
 * instance's equality.
 */
data class SettingCountryData(
    @SerializedName("id")
    var id: Int,
    @SerializedName("language")
    val language: String,
    @SerializedName("country_name")
    val countryName: String,
    @SerializedName("is_selected")
    var isSelected: Boolean,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("country_num_code")
    val countryNumCode: Int
)
