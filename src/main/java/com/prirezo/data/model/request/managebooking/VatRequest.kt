/*
 * Top-level VAT request body, made of the PNR number and two nested objects that are null when the
 * param lacks them.
 */
package com.prirezo.data.model.request.managebooking

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class VatRequest(
    @field:SerializedName("booker_details")
    val bookerDetails: BookerDetailsRequest?,
    @field:SerializedName("pnr_number")
    val pnrNumber: String?,
    @field:SerializedName("vat_info")
    val vatInfo: VatInfoRequest?
): ModelRequest()
