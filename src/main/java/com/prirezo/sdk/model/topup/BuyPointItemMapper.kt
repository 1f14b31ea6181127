/*
 * Copies a loyalty BuyPoint's nine fields, in constructor order, into a BuyPointItem.
 */
package com.prirezo.sdk.model.topup

import loyalty.BuyPoint

class BuyPointItemMapper {
    fun mapToPresentation(model: BuyPoint) = model.run {
        BuyPointItem(activityType, packageUnit, unit, bonusUnit, qualifyingUnit, vat, minBuyPoint , maxBuyPoint , distancePackage)
    }
}
