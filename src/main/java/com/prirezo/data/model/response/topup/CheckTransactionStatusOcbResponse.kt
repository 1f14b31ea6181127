package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both point totals are nullable Ints, so a missing total stays null rather than zero.
 */
data class CheckTransactionStatusOcbResponse(
        @b_2("status")
        val status: String? = null,
        @b_2("total_bbc_points_deduct")
        val totalBbcPointsDeduct: Int? = null,
        @b_2("total_ocb_points_added")
        val totalOcbPointsAdded: Int? = null
) : ModelResponse()
