/*
 * Holds the JSON body for exchanging points for a package, using a PIN and an OCB receiving point.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * The packageX property is sent under the JSON key package.
 */
data class ExchangePointOcbRequest(

		@field:SerializedName("package")
		val packageX: Int? = null,

		@field:SerializedName("pin")
		val pin: String? = null,

		@field:SerializedName("ocb_receiving_point")
		val ocbReceivingPoint : Int? = null
): ModelRequest()
