package com.prirezo.data.model.request.managebooking

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Holds the booker and VAT sub-requests, and either may be null.
 */
data class VatRequest(
    @field:b_2("booker_details")
    val bookerDetails: BookerDetailsRequest?,
    @field:b_2("pnr_number")
    val pnrNumber: String?,
    @field:b_2("vat_info")
    val vatInfo: VatInfoRequest?
): ModelRequest()
