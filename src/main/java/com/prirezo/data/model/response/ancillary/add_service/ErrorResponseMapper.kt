/*
 * Converts an ErrorResponse to a domain ServiceError, copying all six fields and turning each null
 * into an empty string.
 */
package com.prirezo.data.model.response.ancillary.add_service

import booking.ancillary.ServiceError
import com.prirezo.data.model.response.ResponseMapper

class ErrorResponseMapper : ResponseMapper<ServiceError, ErrorResponse> {

    override fun mapToDomain(response: ErrorResponse): ServiceError {
        // An entry carrying only error_code maps to empty strings for the other five fields.
        return ServiceError(
            errorMessage = response.errorMessage.orEmpty(),
            errorCode = response.errorCode.orEmpty(),
            seatNumber = response.seatNumber.orEmpty(),
            serviceError = response.serviceError.orEmpty(),
            travelerId = response.travelerId.orEmpty(),
            flightId = response.flightId.orEmpty()
        )
    }

}
