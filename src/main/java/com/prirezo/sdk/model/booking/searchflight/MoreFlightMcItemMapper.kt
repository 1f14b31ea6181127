/*
 * Maps a MoreFlightsMc by converting each offer with the injected OfferItemMapper, and a null
 * offer list stays null.
 */
package com.prirezo.sdk.model.booking.searchflight

import searchflight.MoreFlightsMc

class MoreFlightMcItemMapper(private val offerItemMapper: OfferItemMapper) {

    fun mapToPresentation(model: MoreFlightsMc): MoreFlightMcItem = MoreFlightMcItem(
        offers = model.offers?.map { offerItemMapper.mapToPresentation(it) }
    )
}
