package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All fields default to null, so any of them can be left out.
 */
data class MemberContactInfoRequest(
    @b_2("email_address")
    val emailAddress: String? = null,
    @b_2("mobile_country_code")
    val mobileCountryCode: String? = null,
    @b_2("mobile_number")
    val mobileNumber: String? = null
) : ModelRequest()
