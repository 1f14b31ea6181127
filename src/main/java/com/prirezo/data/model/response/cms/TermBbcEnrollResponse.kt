/*
 * Holds the title and des strings parsed by Gson; both default to null when their keys are
 * missing.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class TermBbcEnrollResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("des")
    val des: String? = null,
) : ModelResponse()
