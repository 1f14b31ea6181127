/*
 * Maps an AncillaryTypeResponse field by field to the domain AncillaryType, merging its two
 * currency fields into one.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.AncillaryType
import com.prirezo.data.model.response.ResponseMapper

class AncillaryTypeResponseMapper : ResponseMapper<AncillaryType, AncillaryTypeResponse> {
    override fun mapToDomain(response: AncillaryTypeResponse): AncillaryType {
        // The currency field falls back to currencyCode only when currency is null, so currency
        // null with currency_code "EUR" gives "EUR".
        return AncillaryType(
                feeCode = response.feeCode,
                totalAmount = response.totalAmount,
                currency = response.currency ?: response.currencyCode,
                priority = response.priority,
                totalPoint = response.totalPoint
        )
    }
}
