package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field defaults to null, so a key missing from the payload yields null.
 */
data class CountryBbcResponse(
    @b_2("name")
    val name: String? = null,
    @b_2("language")
    val language: String? = null,
    @b_2("code")
    val code: String? = null,
    @b_2("country_code")
    val countryCode: String? = null,
    @b_2("short_code")
    val shortCode: String? = null
) : ModelResponse()
