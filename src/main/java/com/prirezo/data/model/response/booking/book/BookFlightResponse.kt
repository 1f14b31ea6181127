package com.prirezo.data.model.response.booking.book

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.pnr.PnrResponse
import jq.b_2

/**
 * All four fields are nullable without defaults, so each must be passed explicitly.
 */
data class BookFlightResponse(
    @b_2("pnr_code")
    val pnrCode: String?,
    @b_2("trip_type")
    val tripType: String?,
    @b_2("pnr_information")
    val pnrInformation: PnrResponse?,
    @b_2("booking_transaction_id")
    val bookingTransactionId: String?
) : ModelResponse()
