/*
 * Gson-mapped language entry with id, name, name_en and support flag, all nullable and without
 * defaults.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class NewsLanguage(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_en")
    val nameEn: String?,
    @SerializedName("support")
    val support: Boolean?
)
