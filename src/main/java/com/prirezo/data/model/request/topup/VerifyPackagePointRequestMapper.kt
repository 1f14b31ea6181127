/*
 * Builds a VerifyPackagePointRequest from a VerifyPackagePointParam by copying packageX unchanged,
 * so a null value stays null.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.RequestMapper2
import loyalty.param.VerifyPackagePointParam

class VerifyPackagePointRequestMapper : RequestMapper2<VerifyPackagePointParam, VerifyPackagePointRequest> {
    override fun mapToRequest(param: VerifyPackagePointParam): VerifyPackagePointRequest = with(param) {
        VerifyPackagePointRequest(packageX)
    }

}
