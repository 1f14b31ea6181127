/*
 * Converts a FareRule into a FareRuleItem, handing each service and the marketing note to their
 * own mappers; a null service list or note stays null, not empty. fareType is kept beside its
 * reMapFareType result.
 */
package com.prirezo.sdk.model.booking.farerule

import com.prirezo.sdk.model.pnr.reMapFareType
import fare.rules.FareRule

class FareRuleItemMapper(
        private val serviceItemMapper: ServiceItemMapper,
        private val marketingNoteItemMapper: MarketingNoteItemMapper
) {
    fun mapToPresentation(model: FareRule) = with(model) {
        FareRuleItem(
                service = service?.map { serviceItemMapper.mapToPresentation(it) },
                marketingNote = marketingNote?.let { marketingNoteItemMapper.mapToPresentation(it) },
                fareType = fareType,
                fareTypeReFormat = reMapFareType(fareType),
                fareTypeName = fareTypeName
        )
    }
}
