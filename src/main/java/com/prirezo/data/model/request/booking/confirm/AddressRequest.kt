/*
 * Contact details for a booking confirmation: phone country code, email address and phone number.
 * Each is nullable, defaults to null and has a snake_case JSON key.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class AddressRequest(
    @SerializedName("phone_number_country_code")
    val phoneNumberCountryCode: String? = null,

    @SerializedName("email_address")
    val emailAddress: String? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null

): ModelRequest()
