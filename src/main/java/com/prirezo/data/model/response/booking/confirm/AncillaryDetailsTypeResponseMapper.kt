/*
 * Maps AncillaryDetailsTypeResponse to AncillaryDetailsType by wrapping the raw ancillaryType
 * string unchanged, so a null or unrecognised value reaches the domain model as it is.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ResponseMapper
import app.booking.model.AncillaryDetailsType

class AncillaryDetailsTypeResponseMapper :
    ResponseMapper<AncillaryDetailsType, AncillaryDetailsTypeResponse> {
    override fun mapToDomain(response: AncillaryDetailsTypeResponse): AncillaryDetailsType =
        AncillaryDetailsType(
            response.ancillaryType
        )
}
