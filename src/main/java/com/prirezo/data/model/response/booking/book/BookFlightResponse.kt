/*
 * Carries a flight booking result under Gson JSON keys: PNR code, trip type, nested PNR details
 * and transaction id. Every field is nullable.
 */
package com.prirezo.data.model.response.booking.book

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.pnr.PnrResponse
import com.google.gson.annotations.SerializedName

data class BookFlightResponse(
    @SerializedName("pnr_code")
    val pnrCode: String?,
    @SerializedName("trip_type")
    val tripType: String?,
    @SerializedName("pnr_information")
    val pnrInformation: PnrResponse?,
    @SerializedName("booking_transaction_id")
    val bookingTransactionId: String?
) : ModelResponse()
