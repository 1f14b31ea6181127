package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * The field order is e-mail, then membership number. Keep mappers positional calls aligned.
 */
data class ResetPasswordRequest(
    @b_2("email_address")
    val emailAddress: String?,
    @b_2("membership_number")
    val membershipNumber: String?
) : ModelRequest()
