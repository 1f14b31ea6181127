/*
 * Holds a booking record's contact details as Gson reads them from JSON, binding each snake_case
 * key to a camelCase property. Every field is nullable, so a missing or null key leaves its
 * property null.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Extends ModelResponse and is read only by AddressContactResponseMapper, which copies every field
 * unchanged.
 */
data class AddressContactResponse(
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("email_address")
    val emailAddress: String?,
    @SerializedName("send_itinerary_to_email_id")
    val sendItineraryToEmailId: Boolean?,
    @SerializedName("cell_number")
    val cellNumber: String?,
    @SerializedName("send_itinerary_to_sms")
    val sendItineraryToSms: Boolean?,
    @SerializedName("phone_number_country_code")
    val phoneNumberCountryCode: String?,
    @SerializedName("cell_number_country_code")
    val cellNumberCountryCode: String?
) : ModelResponse()
