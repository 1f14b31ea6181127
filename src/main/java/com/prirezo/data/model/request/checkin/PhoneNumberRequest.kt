/*
 * Request body for a phone number with its country extension, country code and purpose.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * No field has a default value.
 */
data class PhoneNumberRequest (
    @SerializedName("country_phone_extension")
    val countryPhoneExtension:String?,
    @SerializedName("number")
    val number :String?,
    @SerializedName("country_code")
    val countryCode:String?,
    @SerializedName("purpose")
    val purpose:String?
): ModelRequest()
