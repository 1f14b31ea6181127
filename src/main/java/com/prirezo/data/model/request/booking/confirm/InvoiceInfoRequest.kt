package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All fields default to null, so an empty request can be built.
 */
data class InvoiceInfoRequest(

    @b_2("tax_no")
    val taxNo: String? = null,

    @b_2("company_name")
    val companyName: String? = null,

    @b_2("company_address")
    val companyAddress: String? = null

) : ModelRequest()
