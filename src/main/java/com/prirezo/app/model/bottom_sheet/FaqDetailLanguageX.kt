/*
 * Same four fields as FaqDetailLanguage; this is the type FaqDetailDataX uses for its language
 * object.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class FaqDetailLanguageX(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_en")
    val nameEn: String?,
    @SerializedName("support")
    val support: Boolean?
)
