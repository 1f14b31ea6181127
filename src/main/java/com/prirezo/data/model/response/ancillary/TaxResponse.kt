package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both tax_amount and amount, and both currency_code and currency, are kept separately; the mapper
 * fills each currency field from the other. airportCode and category default to null.
 */
data class TaxResponse(
    @b_2("tax_code")
    val taxCode: String?,
    @b_2("tax_name")
    val taxName: String?,
    @b_2("tax_type")
    val taxType: String?,
    @b_2("tax_amount")
    val taxAmount: Double?,
    @b_2("amount")
    val amount: Double?,
    @b_2("total_amount")
    val totalAmount: Double?,
    @b_2("code")
    val code: String?,
    @b_2("name")
    val name: String?,
    @b_2("currency_code")
    val currencyCode: String?,
    @b_2("currency")
    val currency: String?,
    @b_2("fare_component_id")
    val fareComponentId: String?,
    @b_2("iata_tax_code")
    val iataTaxCode: String?,
    @b_2("country_code")
    val countryCode: String?,
    @b_2("priority")
    val priority: Int?,
    @b_2("airport_code")
    val airportCode: String? = null,
    @b_2("category")
    val category: String? = null,
) : ModelResponse()
