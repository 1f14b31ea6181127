/*
 * Nested in BannerDataX; maps JSON key name_en to nameEn, and nullable support keeps a missing
 * value distinct from false.
 */
package com.prirezo.app.model.banner

import com.google.gson.annotations.SerializedName

data class BannerLanguage(
        @SerializedName("code")
        val code: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("name_en")
        val nameEn: String?,
        @SerializedName("support")
        val support: Boolean?
)
