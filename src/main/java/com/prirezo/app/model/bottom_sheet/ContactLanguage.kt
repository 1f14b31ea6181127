/*
 * Gson model for the language nested in ContactDataX; the JSON key name_en fills nameEn.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class ContactLanguage(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_en")
    val nameEn: String?,
    @SerializedName("support")
    val support: Boolean?
)
