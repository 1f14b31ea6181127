/*
 * Builds a domain FareRule from one fare-rule response, sending each service to
 * ServiceResponseMapper and the marketing note to MarketingNoteResponseMapper.
 * FareRuleRootResponseMapper calls it once for each rule in the list.
 */
package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ResponseMapper

import fare.rules.FareRule

class FareRuleResponseMapper(
    private val serviceResponseMapper: ServiceResponseMapper,
    private val marketingNoteResponseMapper: MarketingNoteResponseMapper
) : ResponseMapper<FareRule, FareRuleResponse> {
    /**
     * A null service list or a null note stays null and is never passed to the sub-mappers. Both
     * fare type strings are copied unchanged.
     */
    override fun mapToDomain(response: FareRuleResponse): FareRule {
        return FareRule(
            service = response.service?.map { serviceResponseMapper.mapToDomain(it) },
            marketingNote = response.marketingNote?.let {
                marketingNoteResponseMapper.mapToDomain(
                    it
                )
            },
            fareType = response.fareType,
            fareTypeName = response.fareTypeName
        )
    }
}
