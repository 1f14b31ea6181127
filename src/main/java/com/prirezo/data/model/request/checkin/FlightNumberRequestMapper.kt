/*
 * Turns a FlightNumberParam into a FlightNumberRequest by copying its two fields.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.RequestMapper2
import booking.param.FlightNumberParam

class FlightNumberRequestMapper :
    RequestMapper2<FlightNumberParam, FlightNumberRequest> {

    /**
     * No validation or trimming happens here, and null values pass straight through.
     */
    override fun mapToRequest(param: FlightNumberParam): FlightNumberRequest {
        return FlightNumberRequest(
            fltNumber = param.fltNumber,
            fltSuffix = param.fltSuffix
        )
    }
}
