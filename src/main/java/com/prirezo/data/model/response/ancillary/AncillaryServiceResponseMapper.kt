/*
 * Maps the service wrapper to AncillaryService by passing each list entry through
 * AncillarySaleableResponseMapper, which also renames segmentId to flightId.
 */
package com.prirezo.data.model.response.ancillary

import ancillary2.AncillaryService
import com.prirezo.data.model.response.ResponseMapper

class AncillaryServiceResponseMapper(
    private val ancillarySaleableResponseMapper: AncillarySaleableResponseMapper
) : ResponseMapper<AncillaryService, AncillaryServiceResponse> {

    override fun mapToDomain(response: AncillaryServiceResponse): AncillaryService =
        AncillaryService(
            ancillarySaleable = response.ancillarySaleable?.map {
                // Entry order is unchanged, and a null list stays null.
                ancillarySaleableResponseMapper.mapToDomain(it)
            }
        )
}
