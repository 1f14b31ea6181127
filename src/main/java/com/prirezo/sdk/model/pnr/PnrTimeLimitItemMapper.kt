/*
 * Builds the parcelable time-limit item from the booking model by copying each field across one
 * for one.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.PnrTimeLimit

class PnrTimeLimitItemMapper {
    /**
     * Values pass through as they are, with no conversion, checks or defaults applied.
     */
    fun mapToPresentation(model: PnrTimeLimit) = PnrTimeLimitItem(
        comment = model.comment,
        timeLimitAction = model.timeLimitAction,
        timeLimitType = model.timeLimitType,
        timeLimitLtc = model.timeLimitLtc,
        timeLimitUtc = model.timeLimitUtc,
        isPaymentOverdue = model.isPaymentOverdue
    )
}
