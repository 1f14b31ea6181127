/*
 * Builds a VatInfo from a VatInfoResponse one field at a time, with no defaults or checks, so each
 * null from the JSON carries straight into the domain object.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import booking.pnr.VatInfo

class VatInfoResponseMapper : ResponseMapper<VatInfo, VatInfoResponse> {

    override fun mapToDomain(response: VatInfoResponse) = VatInfo(
        taxNumber = response.taxNumber,
        corpName = response.corpName,
        corpAddress = response.corpAddress,
        isAllowUpdateVat = response.isAllowUpdateVat,
    )
}
