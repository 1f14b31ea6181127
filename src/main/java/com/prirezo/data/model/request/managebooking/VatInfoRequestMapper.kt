/*
 * Copies companyName, taxNo and address from a VatInfoParam one to one; VatRequestMapper calls
 * this for the nested VAT details.
 */
package com.prirezo.data.model.request.managebooking

import com.prirezo.data.model.request.RequestMapper2
import app.booking.params2.VatInfoParam

class VatInfoRequestMapper : RequestMapper2<VatInfoParam, VatInfoRequest> {
    override fun mapToRequest(param: VatInfoParam): VatInfoRequest {
        return VatInfoRequest(
            companyName = param.companyName,
            taxNo = param.taxNo,
            address = param.address
        )
    }
}
