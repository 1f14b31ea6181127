/*
 * Converts an AncillaryInfoParam into an AncillaryInfoRequest. The nested field-detail list goes
 * through the injected SsrFieldDetailsTypeRequestMapper, and every other field is copied directly.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.AncillaryInfoParam

class AncillaryInfoRequestMapper(
    private val ssrFieldDetailsTypeRequestMapper: SsrFieldDetailsTypeRequestMapper
): RequestMapper2<AncillaryInfoParam, AncillaryInfoRequest> {

    override fun mapToRequest(param: AncillaryInfoParam): AncillaryInfoRequest {
        // A null ssrFieldDetailsType list stays null, and a non-null one is mapped element by
        // element in order. segmentId is assigned without any conversion.
        return AncillaryInfoRequest(
            ssrName = param.ssrName,
            guestId = param.guestId,
            ssrFieldDetailsType = param.ssrFieldDetailsType?.map { ssrFieldDetailsTypeRequestMapper.mapToRequest(it) },
            iataSsrCode = param.iataSsrCode,
            segmentId = param.segmentId,
            ssrCode = param.ssrCode
        )
    }

}
