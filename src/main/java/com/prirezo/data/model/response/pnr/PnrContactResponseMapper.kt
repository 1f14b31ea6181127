/*
 * Converts a PnrContactResponse into the domain PnrContact.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import booking.pnr.PnrContact

class PnrContactResponseMapper : ResponseMapper<PnrContact, PnrContactResponse> {
    override fun mapToDomain(response: PnrContactResponse): PnrContact {
        // Empty strings fill the first three arguments, then id and travelerIds go by position and
        // emailAddress by name; no other response field is read.
        return PnrContact(
            "",
            "",
            "",
            response.id,
            response.travelerIds,
            emailAddress = response.emailAddress,
        )
    }
}
