/*
 * Weather response envelope: a string code, a message and a nullable HomeWeatherItemX payload.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeWeatherItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("payload")
    val payload: HomeWeatherItemX?
)
