package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * The key loginId is camelCase, unlike the snake_case keys in the other requests.
 */
data class LoginRequest(
    @b_2("loginId")
    val loginId: String?,
    @b_2("password")
    val password: String?
) : ModelRequest()
