/*
 * Builds a VatRequest from a VatParam by copying pnrNumber and passing each nested part to its
 * injected mapper.
 */
package com.prirezo.data.model.request.managebooking

import com.prirezo.data.model.request.RequestMapper2
import app.booking.params2.VatParam

class VatRequestMapper(
    private val bookerDetailsRequestMapper: BookerDetailsRequestMapper,
    private val vatInfoRequestMapper: VatInfoRequestMapper
) : RequestMapper2<VatParam, VatRequest> {
    override fun mapToRequest(param: VatParam): VatRequest {
        return VatRequest(
            bookerDetails = param.bookerDetails?.let { bookerDetailsRequestMapper.mapToRequest(it) },
            pnrNumber = param.pnrNumber,
            vatInfo = param.vatInfo?.let { vatInfoRequestMapper.mapToRequest(it) }
        )
    }
}
