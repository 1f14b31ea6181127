/*
 * Turns a parsed AddressContactResponse into the domain AddressContact under the ResponseMapper
 * contract, copying all seven fields one to one by name.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import booking.pnr.AddressContact

class AddressContactResponseMapper :
    ResponseMapper<AddressContact, AddressContactResponse> {
    /**
     * Adds no defaults or checks, so nulls from the response pass straight through and
     * AddressContact must accept a nullable value for each field.
     */
    override fun mapToDomain(response: AddressContactResponse): AddressContact {
        return AddressContact(
            phoneNumber = response.phoneNumber,
            emailAddress = response.emailAddress,
            sendItineraryToEmailId = response.sendItineraryToEmailId,
            cellNumber = response.cellNumber,
            sendItineraryToSms = response.sendItineraryToSms,
            phoneNumberCountryCode = response.phoneNumberCountryCode,
            cellNumberCountryCode = response.cellNumberCountryCode
        )
    }
}
