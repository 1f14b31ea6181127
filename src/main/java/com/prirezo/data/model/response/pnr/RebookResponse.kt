package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Rebook fee fields; all nullable, and the mapper keeps nulls.
 */
data class RebookResponse(
    @b_2("fee_code")
    val feeCode: String?,
    @b_2("fee_name")
    val feeName: String?,
    @b_2("total_itinerary_rebook_amount")
    val totalItineraryRebookAmount: Double?
) : ModelResponse()
