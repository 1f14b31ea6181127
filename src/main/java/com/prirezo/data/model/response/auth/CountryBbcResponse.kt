/*
 * Gson model of one country entry. Each field is read from the JSON key in its SerializedName and
 * stays null when that key is missing.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class CountryBbcResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("short_code")
    val shortCode: String? = null
) : ModelResponse()
