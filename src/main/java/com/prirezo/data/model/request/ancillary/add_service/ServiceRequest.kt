package com.prirezo.data.model.request.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All fields default to null, so an unset value differs from zero or an empty list.
 */
@Keep
data class ServiceRequest(
    @b_2("service_id")
    val serviceId: String? = null,
    @b_2("traveler_id")
    val travelerId: String? = null,
    @b_2("service_code")
    val serviceCode: String? = null,
    @b_2("flight_id")
    val flightId: String? = null,
    @b_2("total_package")
    val totalPackage: Int? = null,
    @b_2("parameters")
    val parameters: List<ParameterRequest>? = null
) : ModelRequest()
