/*
 * Copies the phone fields of an AddRegulatoryParam into a PhoneNumberRequest.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.RequestMapper2
import booking.param.AddRegulatoryParam

class PhoneNumberRequestMapper :
RequestMapper2<AddRegulatoryParam, PhoneNumberRequest> {
    /**
     * The param's phoneNumber becomes the request's number field, and the other fields keep their
     * names.
     */
    override fun mapToRequest(param: AddRegulatoryParam): PhoneNumberRequest {
        return PhoneNumberRequest(countryPhoneExtension = param.countryPhoneExtension, number = param.phoneNumber,
            countryCode = param.countryCode,purpose = param.purpose)
    }
}
