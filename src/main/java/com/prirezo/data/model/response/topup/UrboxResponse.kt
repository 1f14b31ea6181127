/*
 * Gson reads the JSON "url" field into url, which stays null when the key is absent.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class UrboxResponse(
    @SerializedName("url")
    val url: String? = null,
): ModelResponse()
