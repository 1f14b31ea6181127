/*
 * Maps a booking SsrDetailParam to an SsrDetailRequest, copying its scalar fields in constructor
 * order and handing each nested field detail to the injected SsrFieldDetailsTypeRequestMapper.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.SsrDetailParam

class SsrDetailRequestMapper(private val ssrFieldDetailsTypeRequestMapper: SsrFieldDetailsTypeRequestMapper)
    : RequestMapper2<SsrDetailParam, SsrDetailRequest> {
    override fun mapToRequest(param: SsrDetailParam): SsrDetailRequest {
        return SsrDetailRequest(
            param.ssrName,
            param.numberOfRequests,
            param.guestId,
            param.iataSsrCode,
            param.segmentId,
            param.ssrAirlineCode,
            param.ssrCode,
            param.ssrFieldDetailsTypeParam?.map {
                ssrFieldDetailsTypeRequestMapper.mapToRequest(it)
            },
            param.paidByPoint,
            param.chargeBy
        )
    }
}
