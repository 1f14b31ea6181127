/*
 * Carries the tax number, company name and company address for an invoice as nullable JSON fields
 * named by @SerializedName.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class InvoiceInfoRequest(

    @SerializedName("tax_no")
    val taxNo: String? = null,

    @SerializedName("company_name")
    val companyName: String? = null,

    @SerializedName("company_address")
    val companyAddress: String? = null

) : ModelRequest()
