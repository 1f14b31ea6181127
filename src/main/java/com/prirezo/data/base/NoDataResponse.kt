/*
 * Envelope with only code and message, for responses without payload.
 */
package com.prirezo.data.base

import com.google.gson.annotations.SerializedName

data class NoDataResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null
)
