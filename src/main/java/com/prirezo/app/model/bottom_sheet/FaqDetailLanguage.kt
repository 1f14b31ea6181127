/*
 * Gson model of a language entry; the JSON key name_en is mapped to the Kotlin property nameEn.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class FaqDetailLanguage(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_en")
    val nameEn: String?,
    @SerializedName("support")
    val support: Boolean?
)
