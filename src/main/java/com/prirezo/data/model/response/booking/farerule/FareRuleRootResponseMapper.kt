/*
 * Turns the fare-rules root response into the domain FareRuleRoot. Each rule goes through
 * FareRuleResponseMapper and the appendix through AppendixResponseMapper, and the remaining
 * strings are copied as they are.
 */
package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ResponseMapper

import fare.rules.FareRuleRoot

class FareRuleRootResponseMapper(
    private val fareRuleResponseMapper: FareRuleResponseMapper,
    private val appendixResponseMapper: AppendixResponseMapper
) : ResponseMapper<FareRuleRoot, FareRuleRootResponse> {

    /**
     * Missing parts stay null instead of being mapped. typeItitnerary is the only field whose name
     * differs between the response and the domain model.
     */
    override fun mapToDomain(response: FareRuleRootResponse): FareRuleRoot {
        return FareRuleRoot(
            fareRules = response.fareRules?.map { fareRuleResponseMapper.mapToDomain(it) },
            appendix = response.appendix?.let { appendixResponseMapper.mapToDomain(it) },
            origin = response.origin,
            destination = response.destination,
            typeItinerary = response.typeItitnerary,
            language = response.language
        )
    }
}
