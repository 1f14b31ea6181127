/*
 * Copies an ElementInfoResponse field by field into the domain ElementInfo; CheckInResponseMapper
 * calls it once per elements_info entry.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.ElementInfo
import com.prirezo.data.model.response.ResponseMapper

class ElementInfoResponseMapper : ResponseMapper<ElementInfo, ElementInfoResponse> {
    override fun mapToDomain(response: ElementInfoResponse): ElementInfo = ElementInfo(
        flightId = response.flightId,
        elementId = response.elementId
    )
}
