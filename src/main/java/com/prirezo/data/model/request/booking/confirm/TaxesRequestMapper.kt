/*
 * Copies all eight tax fields into a TaxesRequest by position. Most neighbouring fields are
 * String?, so swapping two of them would still compile, and the order must track the TaxesRequest
 * constructor.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.TaxesParam

class TaxesRequestMapper : RequestMapper2<TaxesParam, TaxesRequest> {
    override fun mapToRequest(param: TaxesParam): TaxesRequest {
        return TaxesRequest(
            param.iataTaxCode,
            param.countryCode,
            param.amount,
            param.code,
            param.taxType,
            param.fareComponentId,
            param.taxName,
            param.currency
        )
    }
}
