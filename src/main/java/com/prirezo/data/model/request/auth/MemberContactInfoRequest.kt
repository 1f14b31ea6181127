/*
 * Holds a member's contact details as a Gson request body. Every field defaults to null, so
 * callers may set any subset of them.
 */
package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class MemberContactInfoRequest(
    @SerializedName("email_address")
    val emailAddress: String? = null,
    @SerializedName("mobile_country_code")
    val mobileCountryCode: String? = null,
    @SerializedName("mobile_number")
    val mobileNumber: String? = null
) : ModelRequest()
