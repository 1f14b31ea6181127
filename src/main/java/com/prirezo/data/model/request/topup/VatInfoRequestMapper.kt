/*
 * Copies the four invoicing fields of a BuyPointRequest2 into a VatInfoRequest by position, so
 * their order must match the constructor's parameter order.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.RequestMapper2
import loyalty.param.BuyPointRequest2

class VatInfoRequestMapper : RequestMapper2<BuyPointRequest2, VatInfoRequest> {
    override fun mapToRequest(param: BuyPointRequest2): VatInfoRequest = with(param) {
        VatInfoRequest(
            companyName,
            address,
            companyTaxId,
            email
        )
    }

}
