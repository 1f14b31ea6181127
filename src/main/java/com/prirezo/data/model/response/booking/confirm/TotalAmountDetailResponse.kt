package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Unlike SeatAssignmentDetailsResponse, neither list has a default, so both must be supplied.
 */
data class TotalAmountDetailResponse(
    @b_2("amount")
    val amount: List<AmountResponse>?,
    @b_2("pax_amount_breakdown")
    val paxAmountBreakdown: List<PaxAmountBreakdownResponse>?
) : ModelResponse()
