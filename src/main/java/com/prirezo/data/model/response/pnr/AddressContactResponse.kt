package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is nullable, so any of them can be null. The mapper passes each one through
 * unchanged rather than substituting a default.
 */
data class AddressContactResponse(
    @b_2("phone_number")
    val phoneNumber: String?,
    @b_2("email_address")
    val emailAddress: String?,
    @b_2("send_itinerary_to_email_id")
    val sendItineraryToEmailId: Boolean?,
    @b_2("cell_number")
    val cellNumber: String?,
    @b_2("send_itinerary_to_sms")
    val sendItineraryToSms: Boolean?,
    @b_2("phone_number_country_code")
    val phoneNumberCountryCode: String?,
    @b_2("cell_number_country_code")
    val cellNumberCountryCode: String?
) : ModelResponse()
