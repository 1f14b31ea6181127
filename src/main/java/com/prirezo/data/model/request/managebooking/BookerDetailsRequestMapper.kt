/*
 * Copies the surname from a BookerDetailsParam; VatRequestMapper calls this for the nested booker
 * details.
 */
package com.prirezo.data.model.request.managebooking

import com.prirezo.data.model.request.RequestMapper2
import app.booking.params2.BookerDetailsParam

class BookerDetailsRequestMapper : RequestMapper2<BookerDetailsParam, BookerDetailsRequest> {
    override fun mapToRequest(param: BookerDetailsParam): BookerDetailsRequest {
        return BookerDetailsRequest(
            surName = param.surName
        )
    }
}
