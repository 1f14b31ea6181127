/*
 * Online check-in eligibility, with error code, message and reasons, plus open and closing times
 * kept as raw strings.
 */
package booking.pnr

import app.common.BaseModel

data class CheckInInfo(
    val isOnlineCheckInAllow: Boolean? = null,
    val onlineCheckInErrorCode: String? = null,
    val reason: List<String>? = null,
    val closingDateAndTime: String? = null,
    val openDateAndTime: String? = null,
    val onlineCheckInErrorMessage: String? = null
) : BaseModel()
