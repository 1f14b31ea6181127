/*
 * Maps a SegmentParam to a SegmentRequest field for field, with no checks;
 * SegmentInfoRequestMapper uses it for the nested segment.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.RequestMapper2
import booking.param.SegmentParam

class SegmentRequestMapper: RequestMapper2<SegmentParam, SegmentRequest> {

    override fun mapToRequest(param: SegmentParam): SegmentRequest {
        return SegmentRequest(
                boardPoint = param.boardPoint,
                offPoint = param.offPoint
        )
    }
}
