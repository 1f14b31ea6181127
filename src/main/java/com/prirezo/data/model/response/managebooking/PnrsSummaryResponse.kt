/*
 * Holds the paged trip summary as Gson reads it from snake_case JSON keys; every field is nullable
 * and defaults to null, so absent keys leave nulls for PnrsSummaryResponseMapper to replace.
 */
package com.prirezo.data.model.response.managebooking

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class PnrsSummaryResponse constructor(
    @SerializedName("number_of_records")
    val numberOfRecords: Int? = null,

    @SerializedName("number_of_pages")
    val numberOfPages: Int? = null,

    @SerializedName("history_flights")
    val historyFlights: List<FlightResponse>? = null,

    @SerializedName("member_number")
    val memberNumber: String? = null,

    @SerializedName("upcoming_flights")
    val upcomingFlights: List<FlightResponse>? = null
) : ModelResponse()
