package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * ExchangePointRequestMapper passes arguments by position, so the declared parameter order must
 * stay as it is.
 */
data class ExchangePointRequest(

		@field:b_2("mobile_number")
		val mobileNumber: String? = null,

		@field:b_2("package")
		val packageX: Int? = null,

		@field:b_2("pin")
		val pin: String? = null,

		@field:b_2("service_name")
		val serviceName: String? = null,

		@field:b_2("viettel_receiving_point")
		val viettelReceivingPoint : Int? = null
): ModelRequest()
