/*
 * Builds an AddressRequest from an AddressParam by copying the three contact fields one to one.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.AddressParam

class AddressRequestMapper : RequestMapper2<AddressParam, AddressRequest> {
    override fun mapToRequest(param: AddressParam): AddressRequest {
        // No validation or formatting happens here, so empty or null values reach the request
        // exactly as the param holds them.
        return AddressRequest(
            phoneNumberCountryCode = param.phoneNumberCountryCode,
            emailAddress = param.emailAddress,
            phoneNumber = param.phoneNumber
        )
    }
}
