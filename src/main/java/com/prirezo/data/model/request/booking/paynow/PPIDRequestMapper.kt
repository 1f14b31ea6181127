/*
 * Turns a PPIDParam into a PPIDRequest in three shapes, each copying a different subset of fields
 * and leaving the rest null.
 */
package com.prirezo.data.model.request.booking.paynow

import app.payment.PPIDParam
import com.prirezo.data.model.request.RequestMapper2

class PPIDRequestMapper : RequestMapper2<PPIDParam, PPIDRequest> {
    /**
     * Copies all three fields from the param.
     */
    override fun mapToRequest(param: PPIDParam): PPIDRequest = PPIDRequest(
        bookingTransactionId = param.bookingTransactionId,
        pnrCode = param.pnrCode,
        lastName = param.lastName
    )

    /**
     * Copies only pnrCode and lastName; bookingTransactionId stays null.
     */
    fun mapToManageNowRequest(param: PPIDParam): PPIDRequest = PPIDRequest(
        pnrCode = param.pnrCode,
        lastName = param.lastName
    )

    /**
     * Copies only bookingTransactionId; pnrCode and lastName stay null.
     */
    fun mapToNormalNowRequest(param: PPIDParam): PPIDRequest = PPIDRequest(
        bookingTransactionId = param.bookingTransactionId
    )
}
