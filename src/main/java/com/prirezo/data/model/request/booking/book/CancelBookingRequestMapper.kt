/*
 * Copies the PNR code and surname from a cancel-booking param into its request, unchanged.
 */
package com.prirezo.data.model.request.booking.book

import app.param2.CancelBookingParam
import com.prirezo.data.model.request.RequestMapper2

class CancelBookingRequestMapper : RequestMapper2<CancelBookingParam, CancelBookingRequest> {
    override fun mapToRequest(param: CancelBookingParam): CancelBookingRequest =
        CancelBookingRequest(param.pnrCode, param.surName)
}
