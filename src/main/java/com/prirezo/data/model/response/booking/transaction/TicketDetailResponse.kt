/*
 * Gson target for one ticket's passenger name parts, guest id and ticket number; each field is
 * nullable and stays null when its JSON key is missing.
 */
package com.prirezo.data.model.response.booking.transaction

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class TicketDetailResponse(
    @SerializedName("name_prefix")
    val namePrefix: String? = null,
    @SerializedName("guest_id")
    val guestId: String? = null,
    @SerializedName("given_name")
    val givenName: String? = null,
    @SerializedName("sur_name")
    val surName: String? = null,
    @SerializedName("ticket_number")
    val ticketNumber:String? = null
) : ModelResponse()
