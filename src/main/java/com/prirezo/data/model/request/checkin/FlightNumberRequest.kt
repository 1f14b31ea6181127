/*
 * Request body with a flight number and suffix, serialized by Gson under snake_case JSON keys.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class FlightNumberRequest(
    @SerializedName("flt_number")
    val fltNumber: String? = null,
    @SerializedName("flt_suffix")
    val fltSuffix: String? = null
) : ModelRequest()
