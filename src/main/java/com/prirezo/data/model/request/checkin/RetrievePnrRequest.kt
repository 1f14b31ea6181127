package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All three fields default to null, so any may be left out.
 */
data class RetrievePnrRequest(
    @b_2("last_name")
    val lastName: String? = null,
    @b_2("pnr_code")
    val pnrCode: String? = null,
    @b_2("e_ticket_number")
    val eTicketNumber: String? = null
) : ModelRequest()
