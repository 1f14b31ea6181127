/*
 * City response whose code is a String, with the city data under payload.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeCityItem(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("payload") val payload: HomeCityItemData?
)
