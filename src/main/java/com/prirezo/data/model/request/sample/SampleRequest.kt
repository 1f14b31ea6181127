/*
 * Gson request body with three optional fields, sent under the keys prop1, prop2 and prop3, each
 * defaulting to null.
 */
package com.prirezo.data.model.request.sample

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class SampleRequest(
    @SerializedName("prop1") val prop1: String? = null,
    @SerializedName("prop2") val prop2: Int? = null,
    @SerializedName("prop3") val prop3: Boolean? = null,
) : ModelRequest()
