package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * ExchangePointOcbRequestMapper passes arguments by position, so this parameter order must be
 * kept.
 */
data class ExchangePointOcbRequest(

		@field:b_2("package")
		val packageX: Int? = null,

		@field:b_2("pin")
		val pin: String? = null,

		@field:b_2("ocb_receiving_point")
		val ocbReceivingPoint : Int? = null
): ModelRequest()
