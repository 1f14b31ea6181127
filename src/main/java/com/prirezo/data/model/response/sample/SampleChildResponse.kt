/*
 * Gson model for one nested child object, with two optional string fields read from the keys prop1
 * and prop2.
 */
package com.prirezo.data.model.response.sample

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SampleChildResponse(
    @SerializedName("prop1")
    val prop1: String? = null,
    @SerializedName("prop2")
    val prop2: String? = null
) : ModelResponse()
