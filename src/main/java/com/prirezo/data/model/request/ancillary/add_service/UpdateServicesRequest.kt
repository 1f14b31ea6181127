package com.prirezo.data.model.request.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * AddServiceRequestMapper sets only pnrCode, lastName, serviceId and services, so the other fields
 * keep their null defaults.
 */
@Keep
data class UpdateServicesRequest(
    @b_2("pnr_code")
    val pnrCode: String? = null,

    @b_2("last_name")
    val lastName: String? = null,

    @b_2("services")
    val services: List<ServiceRequest>? = null,

    @b_2("service_id")
    val serviceId: String? = null,

    @b_2("service_ids")
    val serviceIds: List<String>? = null,

    @b_2("journey_id")
    val journeyId: String? = null,

    @b_2("service_ids_remove")
    val serviceIdsRemove: List<String>? = null
) : ModelRequest()
