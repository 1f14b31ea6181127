/*
 * Turns a RetrievePnrErrorResponse into a RetrievePnrError, replacing each null field with an
 * empty string; arguments go by position as code, type, title.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import booking.pnr.RetrievePnrError

class RetrievePnrErrorResponseMapper :
    ResponseMapper<RetrievePnrError, RetrievePnrErrorResponse> {

    override fun mapToDomain(response: RetrievePnrErrorResponse): RetrievePnrError {
        return RetrievePnrError(
            response.errorCode.orEmpty(),
            response.errorType.orEmpty(),
            response.errorTitle.orEmpty()
        )
    }
}
