package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * transactionId may be null; nothing here requires a value.
 */
data class CheckPaymentRequest(

		@field:b_2("transaction_id")
		val transactionId : String? = null
): ModelRequest()
