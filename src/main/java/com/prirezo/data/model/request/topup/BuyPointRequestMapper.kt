package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.RequestMapper2
import loyalty.param.PointRequestParam

class BuyPointRequestMapper(
    private val vatInfoRequestMapper: VatInfoRequestMapper
) : RequestMapper2<PointRequestParam, BuyPointRequest> {

    /**
     * vatInfoRequest stays null when param.pointSegment is null, and the nested mapper runs only
     * for a non-null value. Other fields are copied without checks.
     */
    override fun mapToRequest(param: PointRequestParam): BuyPointRequest {
        return BuyPointRequest(
            pin = param.address,
            pointType = param.customerId,
            packageAmount = param.minPoints,
            promotionCode = param.referenceCode,
            nextTier = param.name,
            totalMoney = param.maxPoints,
            issueVat = param.acceptTerm,
            vatInfoRequest = param.pointSegment?.let(vatInfoRequestMapper::mapToRequest),
            paymentGate = param.email
        )
    }
}
