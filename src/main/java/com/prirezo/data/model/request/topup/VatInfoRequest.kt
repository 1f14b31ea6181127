/*
 * Holds optional company invoicing details for a top-up; Gson writes each field under the
 * snake_case key in its annotation, and every field defaults to null.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class VatInfoRequest(
    @SerializedName("company_name")
    val companyName: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("company_tax_id")
    val companyTaxId: String? = null,

    @SerializedName("email")
    val email: String? = null
) : ModelRequest()
