package com.prirezo.data.model.response.ancillary.v2

import com.prirezo.data.model.response.ResponseMapper
import booking.ancillary.AncillaryService2

class AncillaryServiceResponseMapper2(
    private val ancillarySaleableResponseMapper: AncillarySaleableResponseMapper2
) : ResponseMapper<AncillaryService2, AncillaryServiceResponse2> {

    /**
     * A null saleable list stays null. Otherwise each entry is mapped, in order, into
     * ancillarySaleable.
     */
    override fun mapToDomain(response: AncillaryServiceResponse2) = AncillaryService2(
        baseBaggage = response.baseBaggage,
        ancillarySaleable = response.ancillarySaleable?.map {
            ancillarySaleableResponseMapper.mapToDomain(it)
        },
        decimalPlace = response.decimalPlace
    )

}
