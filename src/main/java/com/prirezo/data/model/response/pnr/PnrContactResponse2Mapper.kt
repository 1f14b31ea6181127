/*
 * Converts a PnrContactResponse2 into the domain PnrContact.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import booking.pnr.PnrContact

class PnrContactResponse2Mapper : ResponseMapper<PnrContact, PnrContactResponse2> {
    override fun mapToDomain(response: PnrContactResponse2): PnrContact {
        // The first three positional arguments get empty strings and id goes fourth; phone and
        // email fields are passed by name, while contactType and deviceType are not read.
        return PnrContact(
            "",
            "",
            "",
            response.id,
            phoneNumberCountryCode = response.phoneNumberCountryCode,
            phoneNumber = response.phoneNumber,
            emailAddress = response.emailAddress,
        )
    }
}
