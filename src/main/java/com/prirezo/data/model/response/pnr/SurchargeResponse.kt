package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * The last four fields default to null; the first five must always be passed, even as null.
 */
data class SurchargeResponse(
    @b_2("code")
    val code: String?,
    @b_2("amount")
    val amount: Double?,
    @b_2("total_amount")
    val totalAmount: Double?,
    @b_2("currency")
    val currency: String?,
    @b_2("fare_component_id")
    val fareComponentId: String?,
    @b_2("name")
    val name: String? = null,
    @b_2("category")
    val category: String? = null,
    @b_2("priority")
    val priority: Int? = null,
    @b_2("currency_code")
    val currencyCode: String? = null
) : ModelResponse()
