package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every value must be passed explicitly, even when null, because no field has a default.
 */
data class LoginTempRequest(
    @b_2("membership_number")
    val membershipNumber: String?,
    @b_2("email")
    val email: String?,
    @b_2("password")
    val password: String?
) : ModelRequest()
