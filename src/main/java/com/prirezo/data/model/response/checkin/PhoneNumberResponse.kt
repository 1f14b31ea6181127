/*
 * Wire-format phone number that Gson fills by matching each snake_case JSON key to its property.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike PhoneNumberData, there are no defaults, so direct construction must pass all five values.
 */
data class PhoneNumberResponse(
    @SerializedName("country_phone_extension")
    val countryPhoneExtension: String?,
    @SerializedName("number")
    val number : String?,
    @SerializedName("country_code")
    val countryCode : String?,
    @SerializedName("name")
    val name: NameResponse?,
    @SerializedName("purpose")
    val purpose : String?
) : ModelResponse()
