/*
 * Gson maps the highlight response envelope: a code, a message and one nullable page of highlight
 * data.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeAncillaryHighLightItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("payload")
    val payload: HomeAncillaryHighLightData?
)
