/*
 * Copies a surcharge response into the domain Surcharge field by field.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.Surcharge
import com.prirezo.data.model.response.ResponseMapper

class SurchargeResponseMapper : ResponseMapper<Surcharge, SurchargeResponse> {

    override fun mapToDomain(response: SurchargeResponse): Surcharge {
        // Arguments are positional and pass amount before code, the reverse of the response's
        // field order, so they must follow the Surcharge constructor.
        return with(response) {
            Surcharge(
                amount, code, totalAmount, currency, fareComponentId, name, category, priority, currencyCode
            )
        }
    }
}
