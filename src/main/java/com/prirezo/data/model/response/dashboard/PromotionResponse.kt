/*
 * Gson model for one promotion entry: image URL, title and description, each null when its JSON
 * key is missing.
 */
package com.prirezo.data.model.response.dashboard

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PromotionResponse(
    @SerializedName("url_image")
    val urlImage: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("title")
    val title: String? = null
) : ModelResponse()
