/*
 * Maps a PointCreditDetailResponse to a ServiceItem2, putting the point count into quantity and
 * the point type into code; nulls pass through unchanged.
 */
package com.prirezo.data.model.response.pointcalculator

import com.prirezo.data.model.response.ResponseMapper
import booking.ServiceItem2

class PointCreditDetailResponseMapper : ResponseMapper<ServiceItem2, PointCreditDetailResponse> {

    override fun mapToDomain(response: PointCreditDetailResponse) = ServiceItem2(
        quantity = response.points,
        code = response.pointType,
    )
}
