package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is nullable with a null default, so this can be built with no arguments and any
 * value may be absent.
 */
data class TicketDetailResponse(
    @b_2("name_prefix")
    val namePrefix: String? = null,
    @b_2("guest_id")
    val guestId: String? = null,
    @b_2("given_name")
    val givenName: String? = null,
    @b_2("sur_name")
    val surName: String? = null,
    @b_2("ticket_number")
    val ticketNumber:String? = null
) : ModelResponse()
