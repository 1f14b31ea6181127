/*
 * Shaped like HomeCityItem, except that payload is a single HomeCityToCityItemDataX rather than a
 * list holder.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeCityToCityItem(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("payload") val payload: HomeCityToCityItemDataX?
)
