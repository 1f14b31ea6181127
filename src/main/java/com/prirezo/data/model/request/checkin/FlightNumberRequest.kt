package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Both fields default to null, so an empty instance is allowed.
 */
data class FlightNumberRequest(
    @b_2("flt_number")
    val fltNumber: String? = null,
    @b_2("flt_suffix")
    val fltSuffix: String? = null
) : ModelRequest()
