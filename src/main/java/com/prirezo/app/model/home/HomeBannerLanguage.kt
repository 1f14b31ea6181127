/*
 * Gson-mapped language entry: the name_en key fills nameEn, and any absent key leaves its property
 * null.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeBannerLanguage(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_en") val nameEn: String?,
    @SerializedName("support") val support: Boolean?
)
