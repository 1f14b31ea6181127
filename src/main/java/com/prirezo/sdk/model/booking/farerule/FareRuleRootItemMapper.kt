/*
 * Converts a FareRuleRoot into a FareRuleRootItem: each rule goes through FareRuleItemMapper and
 * the appendix through AppendixItemMapper, while origin, destination, itinerary type, language and
 * booking class are copied unchanged.
 */
package com.prirezo.sdk.model.booking.farerule

import fare.rules.FareRuleRoot

class FareRuleRootItemMapper(
        private val fareRuleItemMapper: FareRuleItemMapper,
        private val appendixItemMapper: AppendixItemMapper
) {
    /**
     * A null rule list or appendix stays null rather than becoming empty.
     */
    fun mapToPresentation(model: FareRuleRoot) = with(model) {
        FareRuleRootItem(
                fareRules = fareRules?.map { fareRuleItemMapper.mapToPresentation(it) },
                appendix = appendix?.let { appendixItemMapper.mapToPresentation(it) },
                origin = origin,
                destination = destination,
                typeItinerary = typeItinerary,
                language = language,
                bookingClass = bookingClass
        )
    }
}
