package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All eight fields default to null, so any subset can be set by name.
 */
data class TaxesRequest
    (
    @b_2("iata_tax_code")
    val iataTaxCode: String? = null,
    @b_2("country_code")
    val countryCode: String? = null,
    @b_2("amount")
    val amount: Double? = null,
    @b_2("code")
    val code: String? = null,
    @b_2("tax_type")
    val taxType: String? = null,
    @b_2("fare_component_id")
    val fareComponentId: String? = null,
    @b_2("tax_name")
    val taxName: String? = null,
    @b_2("currency")
    val currency: String? = null
) : ModelRequest()
