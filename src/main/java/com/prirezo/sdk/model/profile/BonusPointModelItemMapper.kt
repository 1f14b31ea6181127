/*
 * Maps an IntegerParam's positional values first through fifth onto the total, expiry,
 * expiring-this-month, accrued and redeemed counts, in that order.
 */
package com.prirezo.sdk.model.profile

import app.model2.IntegerParam

class BonusPointModelItemMapper {
    fun mapToPresentation(model: IntegerParam): BonusPointItem {
        return BonusPointItem(
            totalPoints = model.first,
            expiryPoints = model.second,
            pointsExpiringThisMonth = model.third,
            accuredPoints = model.fourth,
            redeemedPoints = model.fifth
        )
    }
}
