/*
 * Carries a language's id, names and support flag from JSON; as a plain class, instances compare
 * by identity and get no copy or generated toString.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

class HomeGiftLanguage(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_en")
    val nameEn: String?,
    @SerializedName("support")
    val support: Boolean?
)
