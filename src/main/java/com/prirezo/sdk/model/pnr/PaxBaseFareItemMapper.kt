/*
 * Maps per-type base fares between domain and presentation models. mapToPresentation copies all
 * six fields.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.PaxBaseFare

class PaxBaseFareItemMapper {
    /**
     * Only type, fare amount and currency are copied. The three private amounts cannot be read
     * here, so converting to domain loses total, discount and base amount.
     */
    fun mapToDomain(item: PaxBaseFareItem): PaxBaseFare {
        return PaxBaseFare(
            paxType = item.paxType,
            paxBaseFareAmount = item.paxBaseFareAmount,
            currencyCode = item.currencyCode
        )
    }

    fun mapToPresentation(model: PaxBaseFare): PaxBaseFareItem {
        return PaxBaseFareItem(
            paxType = model.paxType,
            paxBaseFareAmount = model.paxBaseFareAmount,
            currencyCode = model.currencyCode,
            totalAmount = model.totalAmount,
            baseFareDiscount = model.baseFareDiscount,
            baseFareAmount = model.baseFareAmount
        )
    }
}
