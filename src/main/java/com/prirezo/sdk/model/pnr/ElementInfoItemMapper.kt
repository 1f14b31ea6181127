/*
 * Copies flightId and elementId from a domain ElementInfo into an ElementInfoItem, field for
 * field.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.ElementInfo

class ElementInfoItemMapper {

    fun mapToPresentation(model: ElementInfo): ElementInfoItem {
        return ElementInfoItem(
                model.flightId,
                model.elementId)
    }
}
