package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * Its only field is message, which defaults to null when absent.
 */
class ResetPasswordResponse(
    @b_2("message")
    val message: String? = null
): ModelResponse()
