/*
 * Converts one segment's baggage response into AncillaryBaggage, copying the route and id fields
 * as they are and handing each guest to BaggageResponseMapper.
 */
package com.prirezo.data.model.response.ancillary

import ancillary2.AncillaryBaggage
import com.prirezo.data.model.response.ResponseMapper

class AncillaryBaggageResponseMapper(
    private val baggageResponseMapper: BaggageResponseMapper
) : ResponseMapper<AncillaryBaggage, AncillaryBaggageResponse> {

    override fun mapToDomain(response: AncillaryBaggageResponse): AncillaryBaggage =
        AncillaryBaggage(
            originCode = response.originCode,
            destinationCode = response.destinationCode,
            segmentId = response.segmentId,
            segmentGroupId = response.segmentGroupId,
            guests = response.guests?.map {
                // Guest order is kept, and a null guest list stays null rather than becoming
                // empty.
                baggageResponseMapper.mapToDomain(it)
            }
        )

}
