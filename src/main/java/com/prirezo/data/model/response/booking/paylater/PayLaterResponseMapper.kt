/*
 * Builds the domain PayLaterInfo from a PayLaterResponse, using the injected
 * SeatAssignmentDetailsResponseMapper for the nested seat list.
 */
package com.prirezo.data.model.response.booking.paylater

import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.booking.confirm.SeatAssignmentDetailsResponseMapper
import app.paylater.PayLaterInfo

class PayLaterResponseMapper(
    private val seatAssignmentDetailsResponseMapper: SeatAssignmentDetailsResponseMapper
) : ResponseMapper<PayLaterInfo, PayLaterResponse> {
    /**
     * The arguments follow PayLaterInfo's constructor order by position; with ?.map a null seat
     * list stays null, while an empty list becomes an empty list with one domain item per response
     * item.
     */
    override fun mapToDomain(response: PayLaterResponse): PayLaterInfo {
        return PayLaterInfo(
            response.pnrCode,
            response.seatAssignmentDetails?.map { seatAssignmentDetailsResponseMapper.mapToDomain(it) },
            response.timeLimitPayment,
            response.thankYouPageHtml
        )
    }
}
