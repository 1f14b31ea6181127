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
) {
    /** A language row: [code] is the language code, [name] the label shown for it. */
    constructor(id: Int, code: String, name: String, isSelected: Boolean, language: String) :
        this(id, language.ifEmpty { code }, name, isSelected, "", 0)
}
