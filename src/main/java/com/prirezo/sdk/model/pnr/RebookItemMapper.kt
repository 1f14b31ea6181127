/*
 * Copies a Rebook's fee code, fee name and itinerary rebook total unchanged into a RebookItem,
 * keeping nulls as null.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.Rebook

class RebookItemMapper{
    fun mapToPresentation(model: Rebook): RebookItem = with(model) {
        RebookItem(
                feeCode = feeCode,
                feeName = feeName,
                totalItineraryRebookAmount = totalItineraryRebookAmount
        )
    }

}
