/*
 * Gson maps a response envelope holding a code, a message and a nullable list of configuration
 * entries.
 */
package com.prirezo.app.model.config

import com.google.gson.annotations.SerializedName

data class HomeConfigItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("payload")
    val payload: List<HomeConfigItemX>?
)
