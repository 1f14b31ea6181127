package com.prirezo.data.model.request.ancillary

import androidx.annotation.Keep
import com.prirezo.data.model.request.ModelRequest
import jq.b_2

@Keep
data class InsuranceRequest(

    @b_2("pnr_code")
    val pnrCode: String? = null,

    @b_2("last_name")
    val lastName: String? = null,

    @b_2("insurance_ids")
    val insuranceIds: List<String>? = null,

    @b_2("booking_session_value")
    val bookingSessionValue: String? = null,

    @b_2("os")
    val os: String? = null
) : ModelRequest()
