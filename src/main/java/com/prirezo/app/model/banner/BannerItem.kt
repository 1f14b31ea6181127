/*
 * Outer response: Gson fills code and message beside the nested BannerData payload.
 */
package com.prirezo.app.model.banner

import com.google.gson.annotations.SerializedName

data class BannerItem(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("data")
        val data: BannerData?,
        @SerializedName("message")
        val message: String?
)
