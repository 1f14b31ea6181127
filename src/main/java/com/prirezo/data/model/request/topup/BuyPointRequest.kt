/*
 * Holds the JSON body for buying points, which BuyPointRequestMapper builds from a
 * PointRequestParam; JSON keys come from @SerializedName, and VAT details nest under vat_info.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers can set any subset by name.
 */
data class BuyPointRequest(

		@field:SerializedName("pin")
		val pin: String? = null,

		@field:SerializedName("point_type")
		val pointType: Int? = null,

		@field:SerializedName("package_amount")
		val packageAmount: Int? = null,

		@field:SerializedName("promotion_code")
		val promotionCode: String? = null,

		@field:SerializedName("next_tier")
		val nextTier: String? = null,

		@field:SerializedName("total_money")
		val totalMoney: Int? = null,
		
		@field:SerializedName("issue_vat")
		val issueVat: Boolean? = null,
		
		@field:SerializedName("vat_info")
		val vatInfoRequest: VatInfoRequest? = null,
		
		@field:SerializedName("payment_gateway")
		val paymentGate: String? = null,
): ModelRequest()
