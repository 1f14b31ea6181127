package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every property is nullable with a null default, so callers can set only the fields a given
 * purchase needs.
 */
data class BuyPointRequest(

		@field:b_2("pin")
		val pin: String? = null,

		@field:b_2("point_type")
		val pointType: Int? = null,

		@field:b_2("package_amount")
		val packageAmount: Int? = null,

		@field:b_2("promotion_code")
		val promotionCode: String? = null,

		@field:b_2("next_tier")
		val nextTier: String? = null,

		@field:b_2("total_money")
		val totalMoney: Int? = null,
		
		@field:b_2("issue_vat")
		val issueVat: Boolean? = null,
		
		@field:b_2("vat_info")
		val vatInfoRequest: VatInfoRequest? = null,
		
		@field:b_2("payment_gateway")
		val paymentGate: String? = null,
): ModelRequest()
