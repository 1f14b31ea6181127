/*
 * Gson model of a typed text block, a type string with its content, both optional and null by
 * default.
 */
package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class DescriptionResponse(

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("content")
    val content: String? = null

) : ModelResponse()
