/*
 * Copies each of the nine buy-point settings unchanged from the Gson model into the domain
 * BuyPoint. BuyPointRateResponseMapper calls it for the nested "buy_point" object.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.BuyPoint

class BuyPointResponseMapper :
    ResponseMapper<BuyPoint, BuyPointResponse> {

    /**
     * Named arguments keep each value in its own slot even if either class reorders its
     * properties, and nulls pass through unchanged.
     */
    override fun mapToDomain(response: BuyPointResponse): BuyPoint {
        return BuyPoint(
            activityType = response.activityType,
            packageUnit = response.packageUnit,
            unit = response.unit,
            bonusUnit = response.bonusUnit,
            qualifyingUnit = response.qualifyingUnit,
            vat = response.vat,
            minBuyPoint = response.minBuyPoint,
            maxBuyPoint = response.maxBuyPoint,
            distancePackage = response.distancePackage
        )
    }
}
