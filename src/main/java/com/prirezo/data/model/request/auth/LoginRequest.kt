/*
 * Login body sent as JSON with the keys loginId and password.
 */
package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Both fields may be null.
 */
data class LoginRequest(
    @SerializedName("loginId")
    val loginId: String?,
    @SerializedName("password")
    val password: String?
) : ModelRequest()
