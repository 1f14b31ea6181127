/*
 * Copies a GuestAmountResponse into the domain GuestAmount one field at a time.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.GuestAmount
import com.prirezo.data.model.response.ResponseMapper

class GuestAmountResponseMapper :
    ResponseMapper<GuestAmount, GuestAmountResponse> {
    /**
     * amount stays a Double and nulls carry over unchanged, since nothing here converts or checks
     * values.
     */
    override fun mapToDomain(response: GuestAmountResponse): GuestAmount {
        return with(response) {
            GuestAmount(
                amount = amount,
                guestId = guestId
            )
        }
    }
}
