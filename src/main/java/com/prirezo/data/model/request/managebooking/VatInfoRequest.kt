/*
 * Holds company invoice details (company name, tax number and address), which VatRequest nests
 * under "vat_info".
 */
package com.prirezo.data.model.request.managebooking

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class VatInfoRequest(
    @field:SerializedName("company_name")
    val companyName: String?,
    @field:SerializedName("tax_no")
    val taxNo: String?,
    @field:SerializedName("address")
    val address: String?
): ModelRequest()
