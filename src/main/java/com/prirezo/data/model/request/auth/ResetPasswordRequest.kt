/*
 * Reset-password request body. Either field may be null, and Gson writes each one under its
 * annotated key.
 */
package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("email_address")
    val emailAddress: String?,
    @SerializedName("membership_number")
    val membershipNumber: String?
) : ModelRequest()
