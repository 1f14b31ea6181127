/*
 * Describes one charge or tax line of a booking record as read from JSON, with its code, name,
 * amount, currency, IATA tax code, fare component, country and airport.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * amount is an Int, so Gson rejects a fractional JSON number such as 12.5 instead of rounding it.
 */
data class AmountResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("iata_tax_code")
    val iataTaxCode: String?,
    @SerializedName("fare_component_id")
    val fareComponentId: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("airport_code")
    val airportCode: String?
) : ModelResponse()
