/*
 * Gson response model holding one optional string, integer, boolean and double, plus an optional
 * list of nested child responses under prop5.
 */
package com.prirezo.data.model.response.sample

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that field
 * null.
 */
data class SampleResponse(
    @SerializedName("prop1")
    val prop1: String? = null,
    @SerializedName("prop2")
    val prop2: Int? = null,
    @SerializedName("prop3")
    val prop3: Boolean? = null,
    @SerializedName("prop4")
    val prop4: Double? = null,
    @SerializedName("prop5")
    val prop5: List<SampleChildResponse>? = null
) : ModelResponse()
