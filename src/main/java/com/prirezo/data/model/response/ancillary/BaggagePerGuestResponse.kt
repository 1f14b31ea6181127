/*
 * Holds one baggage service offer as Gson parses it from the JSON keys named in each
 * @SerializedName annotation. BaggagePerGuestResponseMapper copies it field by field into the
 * domain BaggagePerGuest and turns its tax entries through TaxResponseMapper.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves null rather than failing the
 * parse; feeAmount and checkedBaggageWeight arrive as Double.
 */
data class BaggagePerGuestResponse(
    @SerializedName("service_id")
    val serviceId: String?,
    @SerializedName("settlement_code")
    val settlementCode: String?,
    @SerializedName("service_code")
    val serviceCode: String?,
    @SerializedName("service_name")
    val serviceName: String?,
    @SerializedName("service_keyword")
    val serviceKeyword: String?,
    @SerializedName("rfic_code")
    val rficCode: String?,
    @SerializedName("rfic_sub_code")
    val rficSubCode: String?,
    @SerializedName("fee_method")
    val feeMethod: String?,
    @SerializedName("fee_amount")
    val feeAmount: Double?,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("taxes")
    val taxes: List<TaxResponse>?,
    @SerializedName("checked_baggage_weight")
    val checkedBaggageWeight: Double?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("total_package")
    val totalPackage: Int?,
    @SerializedName("parameter_code")
    val parameterCode: String?
) : ModelResponse()
