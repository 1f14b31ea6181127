/*
 * Wraps a refresh token as a one-field Gson request body under the refresh_token key.
 */
package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String?
) : ModelRequest()
