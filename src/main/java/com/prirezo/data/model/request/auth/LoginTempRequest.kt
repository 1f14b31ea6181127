/*
 * Carries the login credentials; Gson serializes each field under the snake_case key in its
 * annotation.
 */
package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class LoginTempRequest(
    @SerializedName("membership_number")
    val membershipNumber: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("password")
    val password: String?
) : ModelRequest()
