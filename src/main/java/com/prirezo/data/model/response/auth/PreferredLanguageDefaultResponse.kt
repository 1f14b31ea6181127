/*
 * Gson model of the default preferred language, with the same three nullable fields as a language
 * entry.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PreferredLanguageDefaultResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("code")
    val code: String? = null
) : ModelResponse()
