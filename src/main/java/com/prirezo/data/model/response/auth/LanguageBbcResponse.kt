package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field defaults to null when its key is absent.
 */
data class LanguageBbcResponse(
    @b_2("name")
    val name: String? = null,
    @b_2("language")
    val language: String? = null,
    @b_2("code")
    val code: String? = null
) : ModelResponse()
