/*
 * Builds the booking search request from a presentation search item. Each field is copied across
 * under the same name, origin-destination entries are converted one by one by the injected mapper,
 * and the optional caller-supplied argument becomes the request's appFeature value.
 */
package com.prirezo.sdk.model.booking

import app.booking.request.SearchParam

class SearchItemMapper(private val originsDestinationsItemMapper: OriginsDestinationsItemMapper) {

    /**
     * Convert converts the presentation item [SearchItem] to
     * POJO class [SearchParam] to build the booking search param.
     */
    fun mapToSearchParam(
        item: SearchItem, isCaPromotionCode: String? = null
    ): SearchParam {
        return with(item) {
            SearchParam(
                userType = userType,
                tripType = tripType,
                adult = adult,
                children = children,
                infant = infant,
                focusedOdIndex = focusedOdIndex,
                promotionCode = promotionCode,
                originsDestinations = originsDestinations?.map {
                    // A null list stays null rather than becoming empty, and each entry keeps its
                    // position, so focusedOdIndex still refers to the same leg.
                    originsDestinationsItemMapper.mapToOriginsDestinationsParam(it)
                },
                appFeature = isCaPromotionCode,
                pnrCode = pnrCode,
                lastName = lastName,
                sessionId = sessionId,
                bbcToken = bbcToken,
                currencyCode = currencyCode,
                selectedBoundId = selectedBoundId,
                tabType = tabType
            )
        }
    }
}
