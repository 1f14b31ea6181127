package com.prirezo.data.model.response.pointcalculator

import com.prirezo.data.model.response.ResponseMapper
import booking.ServiceItem2 as ServiceItem

class PointCreditDetailResponseMapper : ResponseMapper<ServiceItem, PointCreditDetailResponse> {

    /**
     * points and pointType pass through unchanged, so a null points stays null.
     */
    override fun mapToDomain(response: PointCreditDetailResponse) = ServiceItem(
        quantity = response.points,
        code = response.pointType,
    )
}
