package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.InvoiceInfoParam

class InvoiceInfoRequestMapper : RequestMapper2<InvoiceInfoParam, InvoiceInfoRequest> {

    // The param's values are not carried over; an empty request is sent.
    override fun mapToRequest(param: InvoiceInfoParam): InvoiceInfoRequest {
        return InvoiceInfoRequest(null, null, null)
    }

}
