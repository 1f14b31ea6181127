package com.prirezo.data.model.response.booking.transactionMB

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both values are nullable with null defaults, so either may be absent.
 */
data class DataMBResponse(
    @b_2("pnr_number")
    val pnrNumber: String? = null,
    @b_2("thank_you_page")
    val thankYouPage: String? = null
) : ModelResponse()
