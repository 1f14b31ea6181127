/*
 * Wraps one transaction id, sent under the key transaction_id, for a payment check.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class CheckPaymentRequest(

		@field:SerializedName("transaction_id")
		val transactionId : String? = null
): ModelRequest()
