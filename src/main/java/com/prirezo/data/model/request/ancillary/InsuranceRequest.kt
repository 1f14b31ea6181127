/*
 * Gson request body for insurance, pairing a booking's PNR code and last name with the chosen
 * insurance ids.
 */
package com.prirezo.data.model.request.ancillary

import androidx.annotation.Keep
import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

@Keep
data class InsuranceRequest(

    @SerializedName("pnr_code")
    val pnrCode: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("insurance_ids")
    val insuranceIds: List<String>? = null,

    @SerializedName("booking_session_value")
    val bookingSessionValue: String? = null,

    @SerializedName("os")
    val os: String? = null
) : ModelRequest()
