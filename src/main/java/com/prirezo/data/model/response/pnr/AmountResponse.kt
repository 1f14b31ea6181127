package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * amount is a nullable Int paired with currencyCode. Nothing here checks that the two are present
 * together.
 */
data class AmountResponse(
    @b_2("code")
    val code: String?,
    @b_2("name")
    val name: String?,
    @b_2("amount")
    val amount: Int?,
    @b_2("currency_code")
    val currencyCode: String?,
    @b_2("iata_tax_code")
    val iataTaxCode: String?,
    @b_2("fare_component_id")
    val fareComponentId: String?,
    @b_2("country_code")
    val countryCode: String?,
    @b_2("airport_code")
    val airportCode: String?
) : ModelResponse()
