/*
 * Builds a RetrievePnrRequest from a RetrievePnrParam.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.RequestMapper2
import booking.param.RetrievePnrParam

class RetrievePnrRequestMapper : RequestMapper2<RetrievePnrParam, RetrievePnrRequest> {

    /**
     * lastName takes the param's firstName and pnrCode takes its code, while eTicketNumber is
     * copied directly.
     */
    override fun mapToRequest(param: RetrievePnrParam): RetrievePnrRequest {
        return RetrievePnrRequest(
            lastName = param.firstName,
            pnrCode = param.code,
            eTicketNumber = param.eTicketNumber
        )
    }
}
