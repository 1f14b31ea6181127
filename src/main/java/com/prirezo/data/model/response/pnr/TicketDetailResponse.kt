/*
 * Gson model for one issued ticket, holding its ticket number and issue date; either stays null if
 * the JSON lacks it.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class TicketDetailResponse(
    @SerializedName("ticket_number")
    val ticketNumber: String?,
    @SerializedName("issue_date")
    val issueDate: String?
) : ModelResponse()
