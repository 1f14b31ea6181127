/*
 * Wraps a VAT reply's status in the domain VatStatus as is, passing null through when the key was
 * absent.
 */
package com.prirezo.data.model.response.managebooking

import booking.pnr2.VatStatus
import com.prirezo.data.model.response.ResponseMapper

class VatResponseMapper : ResponseMapper<VatStatus, VatResponse> {

    override fun mapToDomain(response: VatResponse): VatStatus {
        return VatStatus(response.status)
    }
}
