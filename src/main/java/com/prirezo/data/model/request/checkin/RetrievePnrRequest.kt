/*
 * Request body with a last name, PNR code and e-ticket number, each nullable and defaulting to
 * null.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class RetrievePnrRequest(
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("pnr_code")
    val pnrCode: String? = null,
    @SerializedName("e_ticket_number")
    val eTicketNumber: String? = null
) : ModelRequest()
