/*
 * Turns the qualifying-point calculation reply into the domain CalculateQualifyPoint.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.model.CalculateQualifyPoint

class CalculateQualifyPointResponseMapper :
    ResponseMapper<CalculateQualifyPoint, CalculateQualifyPointResponse> {

    /**
     * Copies package, buying rate and total price unchanged, so nulls stay null and no total is
     * worked out here from rate and package.
     */
    override fun mapToDomain(response: CalculateQualifyPointResponse): CalculateQualifyPoint {
        return CalculateQualifyPoint(
            packageX = response.packageX,
            buyingRate = response.buyingRate,
            totalPrice = response.totalPrice,
        )
    }
}
