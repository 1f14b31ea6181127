/*
 * Turns a booking param into a booking request. It hands passengers and the PNR contact to
 * injected mappers and copies the ids as they are.
 */
package com.prirezo.data.model.request.booking.book

import app.booking.param.BookFlightParam
import com.prirezo.data.model.request.RequestMapper2
import com.prirezo.data.model.request.booking.confirm.PassengersRequestMapper
import com.prirezo.data.model.request.booking.confirm.PnrContactRequestMapper

class BookFlightRequestMapper(
    private val passengersRequestMapper: PassengersRequestMapper,
    private val pnrContactRequestMapper: PnrContactRequestMapper
) : RequestMapper2<BookFlightParam, BookFlightRequest> {

    /**
     * A null passenger list or contact stays null. A non-null list is mapped element by element,
     * which keeps its order and size.
     */
    override fun mapToRequest(param: BookFlightParam): BookFlightRequest =
        BookFlightRequest(
            param.airBoundId,
            param.passengers?.map(passengersRequestMapper::mapToRequest),
            param.pnrContact?.let(pnrContactRequestMapper::mapToRequest),
            param.airOfferId
        )

}
