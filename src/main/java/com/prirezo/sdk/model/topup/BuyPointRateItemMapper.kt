/*
 * Builds a BuyPointRateItem from a PaymentRecord by running its payment and member parts through
 * the two injected mappers; the mapper instances are supplied by the caller.
 */
package com.prirezo.sdk.model.topup

import loyalty.model.PaymentRecord

class BuyPointRateItemMapper(
    private val buyPointItemMapper: BuyPointItemMapper,
    private val transferPointItemMapper: TransferPointItemMapper
) {
    /**
     * Map [PaymentRecord] to [BuyPointRateItem]
     */
    fun mapToPresentation(model: PaymentRecord) = model.run {
        // payment maps to buyPoint, member maps to transferPoint and reference becomes
        // paymentGateway; a null source part leaves the matching field null.
        BuyPointRateItem(
            buyPoint = payment?.let { buyPointItemMapper.mapToPresentation(it) },
            transferPoint = member?.let { transferPointItemMapper.mapToPresentation(it) },
            paymentGateway = reference
        )
    }
}
