/*
 * Holds the JSON body for exchanging points to a mobile number, with a package, PIN, service name
 * and receiving point.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * The packageX property is sent under the JSON key package.
 */
data class ExchangePointRequest(

		@field:SerializedName("mobile_number")
		val mobileNumber: String? = null,

		@field:SerializedName("package")
		val packageX: Int? = null,

		@field:SerializedName("pin")
		val pin: String? = null,

		@field:SerializedName("service_name")
		val serviceName: String? = null,

		@field:SerializedName("viettel_receiving_point")
		val viettelReceivingPoint : Int? = null
): ModelRequest()
