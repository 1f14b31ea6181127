/*
 * Converts an ErrorTypeResponse into the domain ErrorType by copying both fields unchanged, nulls
 * included, with no validation or defaults.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ResponseMapper
import searchflight.ErrorType

class ErrorTypeResponseMapper : ResponseMapper<ErrorType, ErrorTypeResponse> {
    override fun mapToDomain(response: ErrorTypeResponse): ErrorType {
        return ErrorType(
            errorCode = response.errorCode,
            errorValue = response.errorValue
        )
    }
}
