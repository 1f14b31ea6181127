/*
 * Copies each field of a booking.pnr.Surcharge one to one into a SurchargeItem, keeping null
 * values as they are.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.Surcharge

class SurchargeItemMapper {
    fun mapToPresentation(model: Surcharge): SurchargeItem {
        return SurchargeItem(model.amount,
                model.code,
                model.totalAmount,
                model.currency,
                model.fareComponentId,
                model.priority,
                model.name)
    }
}
