/*
 * Describes the language attached to an FAQ entry, including a support flag.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * The JSON key name_en maps to the property nameEn.
 */
data class FaqListLanguage(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_en")
    val nameEn: String?,
    @SerializedName("support")
    val support: Boolean?
)
