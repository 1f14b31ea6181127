/*
 * Copies packageX, buyingRate and totalPrice from the loyalty model into
 * CalculateQualifyPointItem.
 */
package com.prirezo.sdk.model.topup

import loyalty.model.CalculateQualifyPoint

class CalculateQualifyPointItemMapper {
    fun mapToPresentation(model: CalculateQualifyPoint) = model.run {
        CalculateQualifyPointItem(packageX, buyingRate, totalPrice)
    }
}
