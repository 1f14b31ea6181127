/*
 * Turns a CheckInParam into a CheckInRequest, copying only the journey id, so the
 * security-questions flag always keeps its default of true.
 */
package com.prirezo.data.model.request.checkin

import booking.param.CheckInParam
import com.prirezo.data.model.request.RequestMapper2

class CheckInRequestMapper : RequestMapper2<CheckInParam, CheckInRequest> {

    override fun mapToRequest(param: CheckInParam): CheckInRequest {
        return CheckInRequest(
                journeyId = param.journeyId
        )
    }
}
