package com.prirezo.data.model.request.booking.paynow

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All three fields default to null. Each mapper method fills a different subset.
 */
data class PPIDRequest(
    @b_2("booking_transaction_id")
    val bookingTransactionId: String? = null,

    @b_2("pnr_code")
    val pnrCode: String? = null,

    @b_2("last_name")
    val lastName: String? = null
) : ModelRequest()
