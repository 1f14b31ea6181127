/*
 * Maps a marketing note response to the domain MarketingNote by copying channelRef and content
 * directly. FareRuleResponseMapper calls it only for notes that are not null.
 */
package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ResponseMapper

import fare.rules.MarketingNote

class MarketingNoteResponseMapper : ResponseMapper<MarketingNote, MarketingNoteResponse> {
    override fun mapToDomain(response: MarketingNoteResponse): MarketingNote {
        return MarketingNote(
            channelRef = response.channelRef,
            content = response.content
        )
    }
}
