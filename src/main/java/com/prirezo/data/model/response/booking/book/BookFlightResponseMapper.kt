/*
 * Builds the domain BookFlight by copying the plain fields and handing the nested PNR block to the
 * injected PnrResponseMapper.
 */
package com.prirezo.data.model.response.booking.book

import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.pnr.PnrResponseMapper
import booking2.BookFlight

class BookFlightResponseMapper(private val pnrResponseMapper: PnrResponseMapper) :
    ResponseMapper<BookFlight, BookFlightResponse> {
    override fun mapToDomain(response: BookFlightResponse): BookFlight {
        // The PNR mapper runs only when pnrInformation is non-null; otherwise the domain field is
        // null.
        return BookFlight(
            pnrCode = response.pnrCode,
            tripType = response.tripType,
            pnrInformation = response.pnrInformation?.let { pnrResponseMapper.mapToDomain(it) },
            bookingTransactionId = response.bookingTransactionId
        )
    }
}
