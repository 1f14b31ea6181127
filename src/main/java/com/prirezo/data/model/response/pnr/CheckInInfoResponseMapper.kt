/*
 * Copies a CheckInInfoResponse into the domain CheckInInfo with no conversion.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.CheckInInfo
import com.prirezo.data.model.response.ResponseMapper

class CheckInInfoResponseMapper : ResponseMapper<CheckInInfo, CheckInInfoResponse> {
    /**
     * Arguments are positional, with the error code before the reasons, so swapping the same-typed
     * closing and opening strings would still compile.
     */
    override fun mapToDomain(response: CheckInInfoResponse) =
        CheckInInfo(
            response.isOnlineCheckInAllow,
            response.onlineCheckInErrorCode,
            response.reason,
            response.closingDateAndTime,
            response.openDateAndTime,
            response.onlineCheckInErrorMessage
        )
}
