/*
 * Converts the payable-total response into the domain TotalAmountToBePaid, passing each per-guest
 * entry to the injected GuestAmountResponseMapper.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ResponseMapper

import app.booking.model.TotalAmountToBePaid

class TotalAmountToBePaidResponseMapper(
    private val guestAmountResponseMapper: GuestAmountResponseMapper
) : ResponseMapper<TotalAmountToBePaid, TotalAmountToBePaidResponse> {
    /**
     * A null guest list stays null rather than becoming empty, and amount and currency are copied
     * unchanged, so nulls reach the domain model.
     */
    override fun mapToDomain(response: TotalAmountToBePaidResponse): TotalAmountToBePaid {
        return TotalAmountToBePaid(
            amount = response.amount,
            guestAmount = response.guestAmount?.map { guestAmountResponseMapper.mapToDomain(it) },
            currency = response.currency
        )
    }
}
