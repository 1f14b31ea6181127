/*
 * Copies the ancillary type string from the booking model into the parcelable presentation item.
 */
package com.prirezo.sdk.model.booking.confirm

import app.booking.model.AncillaryDetailsType

class AncillaryDetailsTypeItemMapper {
    fun mapToPresentation(model: AncillaryDetailsType): AncillaryDetailsTypeItem {
        return AncillaryDetailsTypeItem(
            model.ancillaryType
        )
    }
}
