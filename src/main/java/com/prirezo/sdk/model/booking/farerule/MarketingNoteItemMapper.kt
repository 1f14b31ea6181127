/*
 * Copies a MarketingNote's channel reference and content into a MarketingNoteItem.
 */
package com.prirezo.sdk.model.booking.farerule

import fare.rules.MarketingNote

class MarketingNoteItemMapper {
    fun mapToPresentation(model: MarketingNote) = MarketingNoteItem(channelRef = model.channelRef, content = model.content)
}
