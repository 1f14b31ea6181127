/*
 * Wraps a response's numeric code and its HomeGiftDataR payload, each null when absent.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeGiftResource(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: HomeGiftDataR?
)
