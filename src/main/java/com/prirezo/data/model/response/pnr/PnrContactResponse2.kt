package com.prirezo.data.model.response.pnr

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

@Keep
data class PnrContactResponse2(
    @b_2("id")
    val id: String? = null,
    @b_2("contact_type")
    val contactType: String? = null,
    @b_2("device_type")
    val deviceType: String? = null,
    @b_2("country_phone_extension")
    val phoneNumberCountryCode: String? = null,
    @b_2("number")
    val phoneNumber: String? = null,
    @b_2("address")
    val emailAddress: String? = null,
) : ModelResponse()
