package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every property is nullable, so no key is required here; BaggagePerGuestResponseMapper copies
 * each value across unchanged, with no defaults, checks or unit conversion.
 */
data class BaggagePerGuestResponse(
    @b_2("service_id")
    val serviceId: String?,
    @b_2("settlement_code")
    val settlementCode: String?,
    @b_2("service_code")
    val serviceCode: String?,
    @b_2("service_name")
    val serviceName: String?,
    @b_2("service_keyword")
    val serviceKeyword: String?,
    @b_2("rfic_code")
    val rficCode: String?,
    @b_2("rfic_sub_code")
    val rficSubCode: String?,
    @b_2("fee_method")
    val feeMethod: String?,
    @b_2("fee_amount")
    val feeAmount: Double?,
    @b_2("currency_code")
    val currencyCode: String?,
    @b_2("taxes")
    val taxes: List<TaxResponse>?,
    @b_2("checked_baggage_weight")
    val checkedBaggageWeight: Double?,
    @b_2("unit")
    val unit: String?,
    @b_2("total_package")
    val totalPackage: Int?,
    @b_2("parameter_code")
    val parameterCode: String?
) : ModelResponse()
