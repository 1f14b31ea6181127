package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * The value has no default and must be given, though it may be null.
 */
data class RefreshTokenRequest(
    @b_2("refresh_token")
    val refreshToken: String?
) : ModelRequest()
