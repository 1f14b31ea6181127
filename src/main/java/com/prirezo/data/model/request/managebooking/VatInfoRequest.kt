package com.prirezo.data.model.request.managebooking

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All three VAT fields are nullable, and nothing here requires them.
 */
data class VatInfoRequest(
    @field:b_2("company_name")
    val companyName: String?,
    @field:b_2("tax_no")
    val taxNo: String?,
    @field:b_2("address")
    val address: String?
): ModelRequest()
