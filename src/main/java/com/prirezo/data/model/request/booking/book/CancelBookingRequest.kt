package com.prirezo.data.model.request.booking.book

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Both fields default to null, so the request can be built empty.
 */
data class CancelBookingRequest(
    @b_2("pnr_code")
    val pnrCode: String? = null,
    @b_2("surname")
    val surName: String? = null
) : ModelRequest()
