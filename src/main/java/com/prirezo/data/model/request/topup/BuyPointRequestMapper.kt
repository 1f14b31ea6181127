package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.RequestMapper2
import loyalty.param.PointRequestParam

class BuyPointRequestMapper(
    private val vatInfoRequestMapper: VatInfoRequestMapper
) : RequestMapper2<PointRequestParam, BuyPointRequest> {

    /**
     * vatInfoRequest stays null when param.pointSegment is null, and the nested mapper runs only
     * for a non-null value. Other fields are copied without checks, in the order buyPoint fills the
     * param: the PIN, payment type, package, applied promotion code and next tier.
     */
    override fun mapToRequest(param: PointRequestParam): BuyPointRequest {
        return BuyPointRequest(
            pin = param.referenceCode,
            pointType = param.minPoints,
            packageAmount = param.customerId,
            promotionCode = param.name,
            nextTier = param.address,
            totalMoney = param.maxPoints,
            issueVat = param.acceptTerm,
            vatInfoRequest = param.pointSegment?.let(vatInfoRequestMapper::mapToRequest),
            paymentGate = param.email
        )
    }
}
