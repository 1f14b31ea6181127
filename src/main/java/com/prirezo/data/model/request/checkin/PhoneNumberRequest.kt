package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * No defaults: all four fields must be passed, null allowed.
 */
data class PhoneNumberRequest (
    @b_2("country_phone_extension")
    val countryPhoneExtension:String?,
    @b_2("number")
    val number :String?,
    @b_2("country_code")
    val countryCode:String?,
    @b_2("purpose")
    val purpose:String?
): ModelRequest()
