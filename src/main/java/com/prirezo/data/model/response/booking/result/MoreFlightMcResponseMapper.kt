/*
 * Maps a MoreFlightMcResponse to MoreFlightsMc by running every offer through the injected
 * OfferResponseMapper.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ResponseMapper
import searchflight.MoreFlightsMc

class MoreFlightMcResponseMapper(
    private val offerResponseMapper : OfferResponseMapper
) : ResponseMapper<MoreFlightsMc, MoreFlightMcResponse> {

    override fun mapToDomain(response: MoreFlightMcResponse): MoreFlightsMc {
        // A null list stays null, and an empty one stays empty.
        return MoreFlightsMc(
            offers = response.offers?.map { offerResponseMapper.mapToDomain(it) }
        )
    }
}
