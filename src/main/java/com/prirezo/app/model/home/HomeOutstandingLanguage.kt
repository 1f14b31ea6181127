/*
 * Language record nested in an outstanding entry; nameEn reads the "name_en" key, and support is a
 * nullable flag.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeOutstandingLanguage(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_en")
    val nameEn: String?,
    @SerializedName("support")
    val support: Boolean?
)
