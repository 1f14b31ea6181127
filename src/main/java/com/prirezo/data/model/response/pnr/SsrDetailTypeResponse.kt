/*
 * A name and value pair read by Gson from JSON; either may be null.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SsrDetailTypeResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
) : ModelResponse()
