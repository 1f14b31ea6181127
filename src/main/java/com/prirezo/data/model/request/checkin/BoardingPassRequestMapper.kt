/*
 * Turns a BoardingPassParam into a BoardingPassRequest by copying three of its fields directly.
 */
package com.prirezo.data.model.request.checkin

import booking.param.BoardingPassParam
import com.prirezo.data.model.request.RequestMapper2

class BoardingPassRequestMapper(
        private val deliveryMethodRequestMapper: DeliveryMethodRequestMapper
) : RequestMapper2<BoardingPassParam, BoardingPassRequest> {

    /**
     * The whole param goes to DeliveryMethodRequestMapper, which builds the nested delivery
     * method. The positional arguments must keep the constructor's order.
     */
    override fun mapToRequest(param: BoardingPassParam) =
            BoardingPassRequest(param.journeyId, param.journeyElementIds, deliveryMethodRequestMapper.mapToRequest(param), param.languageCode)
}
