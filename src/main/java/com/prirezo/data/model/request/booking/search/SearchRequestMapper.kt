/*
 * Builds a SearchRequest from a SearchParam by copying the scalar fields directly and passing each
 * leg to the injected OriginsDestinationsRequestMapper.
 */
package com.prirezo.data.model.request.booking.search

import app.booking.request.SearchParam
import com.prirezo.data.model.request.RequestMapper2

/**
 * The leg mapper is taken through the constructor, so one instance serves every leg of every
 * search this mapper handles.
 */
class SearchRequestMapper(
    private val originsDestinationsRequestMapper: OriginsDestinationsRequestMapper
) : RequestMapper2<SearchParam, SearchRequest> {
    /**
     * Passenger counts come from adult, children and
     * infant.
     */
    override fun mapToRequest(param: SearchParam): SearchRequest {
        // A null leg list stays null instead of becoming empty, and a list of legs maps to a list
        // of the same length in the same order, so focusedOdIndex still points at the same leg.
        return SearchRequest(
            tripType = param.tripType,
            currencyCode = param.currencyCode,
            fareType = param.fareType,
            selectedBoundId = param.selectedBoundId,
            pnrCode = param.pnrCode,
            lastName = param.lastName,
            sessionId = param.sessionId,
            promotionCode = param.promotionCode,
            paxCountAdult = param.adult,
            paxCountChild = param.children,
            paxCountInfant = param.infant,
            focusedOdIndex = param.focusedOdIndex,
            originsDestinations = param.originsDestinations?.map { originsDestinationsRequestMapper.mapToRequest(it) },
            bbcToken = param.bbcToken,
            isCaPromotionCode = param.isCaPromotionCode
        )
    }
}
