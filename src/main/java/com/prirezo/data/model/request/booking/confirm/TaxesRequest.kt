/*
 * Describes one tax line of the booking confirmation request, with each property sent under the
 * snake_case key in its annotation. All eight fields are nullable and default to null, so a
 * partial tax can still be built.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class TaxesRequest
    (
    @SerializedName("iata_tax_code")
    val iataTaxCode: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("tax_type")
    val taxType: String? = null,
    @SerializedName("fare_component_id")
    val fareComponentId: String? = null,
    @SerializedName("tax_name")
    val taxName: String? = null,
    @SerializedName("currency")
    val currency: String? = null
) : ModelRequest()
