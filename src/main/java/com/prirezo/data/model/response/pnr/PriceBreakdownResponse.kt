package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All fields may be null; an absent amount stays null, not zero.
 */
data class PriceBreakdownResponse(
    @b_2("type")
    val type: String?,

    @b_2("sub_type")
    val subType: String?,

    @b_2("amount")
    val amount: Double?
) : ModelResponse()
