/*
 * Builds a PaymentRecord from the rate reply by handing each nested object to its own injected
 * mapper and copying the gateway string unchanged.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.BuyPoint
import loyalty.model.PaymentRecord
import loyalty.model.TransferPoint

class BuyPointRateResponseMapper(
    private val buyPointResponseMapper: BuyPointResponseMapper,
    private val transferPointResponseMapper: TransferPointResponseMapper
) :
    ResponseMapper<PaymentRecord, BuyPointRateResponse> {

    override fun mapToDomain(response: BuyPointRateResponse): PaymentRecord {
        // A missing "buy_point" object skips the mapper and yields a null buyPoint rather than an
        // object full of nulls.
        val buyPoint: BuyPoint? = response.buyPointResponse?.let {
            buyPointResponseMapper.mapToDomain(it)
        }
        // Same rule for "transfer_point": absent in the JSON means null here.
        val transferPoint: TransferPoint? = response.transferPointResponse?.let {
            transferPointResponseMapper.mapToDomain(it)
        }
        // Arguments are positional, so their order must match PaymentRecord's constructor.
        return PaymentRecord(buyPoint, transferPoint, response.paymentGateway)
    }
}
