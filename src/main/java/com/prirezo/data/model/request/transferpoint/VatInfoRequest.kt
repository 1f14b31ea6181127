/*
 * Carries company invoicing details for a transfer under the same JSON keys as the top-up
 * VatInfoRequest, but names its properties companyAddress and companyTaxID.
 */
package com.prirezo.data.model.request.transferpoint

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class VatInfoRequest(
    @SerializedName("company_name")
    val companyName: String? = null,

    @SerializedName("address")
    val companyAddress: String? = null,

    @SerializedName("company_tax_id")
    val companyTaxID: String? = null,

    @SerializedName("email")
    val email: String? = null
) : ModelRequest()
