package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All three fields default to null, so unset contact parts stay null.
 */
data class AddressRequest(
    @b_2("phone_number_country_code")
    val phoneNumberCountryCode: String? = null,

    @b_2("email_address")
    val emailAddress: String? = null,

    @b_2("phone_number")
    val phoneNumber: String? = null

): ModelRequest()
