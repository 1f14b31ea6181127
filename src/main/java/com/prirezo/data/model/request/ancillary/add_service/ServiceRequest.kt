/*
 * Gson body for one service line item inside UpdateServicesRequest.services, naming the service,
 * traveler and flight it applies to.
 */
package com.prirezo.data.model.request.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, including the package count and the parameter
 * list.
 */
@Keep
data class ServiceRequest(
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("traveler_id")
    val travelerId: String? = null,
    @SerializedName("service_code")
    val serviceCode: String? = null,
    @SerializedName("flight_id")
    val flightId: String? = null,
    @SerializedName("total_package")
    val totalPackage: Int? = null,
    @SerializedName("parameters")
    val parameters: List<ParameterRequest>? = null
) : ModelRequest()
