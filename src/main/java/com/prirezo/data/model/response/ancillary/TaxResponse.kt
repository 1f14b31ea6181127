/*
 * Holds one tax line as Gson parses it from the ancillary response, with tax-specific keys,
 * generic code, name and amount keys, and two alternative currency keys; TaxResponseMapper
 * reconciles these into the domain Tax.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so missing keys come through as null; only airportCode and category
 * have defaults, which let Kotlin code build an instance without them.
 */
data class TaxResponse(
    @SerializedName("tax_code")
    val taxCode: String?,
    @SerializedName("tax_name")
    val taxName: String?,
    @SerializedName("tax_type")
    val taxType: String?,
    @SerializedName("tax_amount")
    val taxAmount: Double?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("total_amount")
    val totalAmount: Double?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("fare_component_id")
    val fareComponentId: String?,
    @SerializedName("iata_tax_code")
    val iataTaxCode: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("airport_code")
    val airportCode: String? = null,
    @SerializedName("category")
    val category: String? = null,
) : ModelResponse()
