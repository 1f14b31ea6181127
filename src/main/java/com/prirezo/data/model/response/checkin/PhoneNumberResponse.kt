package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Fields are nullable but have no defaults, so every value must be passed, even when null.
 */
data class PhoneNumberResponse(
    @b_2("country_phone_extension")
    val countryPhoneExtension: String?,
    @b_2("number")
    val number : String?,
    @b_2("country_code")
    val countryCode : String?,
    @b_2("name")
    val name: NameResponse?,
    @b_2("purpose")
    val purpose : String?
) : ModelResponse()
