package com.prirezo.data.model.response.ancillary

import ancillary2.AncillarySaleable
import com.prirezo.data.model.response.ResponseMapper

class AncillarySaleableResponseMapper(
    private val saleableResponseMapper: SaleableResponseMapper
) : ResponseMapper<AncillarySaleable, AncillarySaleableResponse> {

    /**
     * Field names match except segmentId, which becomes flightId; a null list stays null and item
     * order is kept.
     */
    override fun mapToDomain(response: AncillarySaleableResponse): AncillarySaleable =
        AncillarySaleable(
            originCode = response.originCode,
            destinationCode = response.destinationCode,
            flightId = response.segmentId,
            saleableList = response.saleableList?.map {
                saleableResponseMapper.mapToDomain(it)
            }
        )
}
