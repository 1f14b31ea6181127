/*
 * Copies the code and value of a searchflight ErrorType into an ErrorTypeItem unchanged.
 */
package com.prirezo.sdk.model.booking.searchflight

import searchflight.ErrorType

class ErrorTypeItemMapper {

    fun mapToPresentation(model: ErrorType): ErrorTypeItem = ErrorTypeItem(
        errorCode = model.errorCode,
        errorValue = model.errorValue
    )
}
