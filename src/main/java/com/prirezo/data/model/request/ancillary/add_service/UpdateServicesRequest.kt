/*
 * Gson body for changing a booking's services, identified by PNR code and last name, that can
 * carry added items, service ids, a journey id and ids to remove.
 */
package com.prirezo.data.model.request.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * AddServiceRequestMapper fills only pnrCode, lastName, serviceId and services, leaving the other
 * fields null.
 */
@Keep
data class UpdateServicesRequest(
    @SerializedName("pnr_code")
    val pnrCode: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("services")
    val services: List<ServiceRequest>? = null,

    @SerializedName("service_id")
    val serviceId: String? = null,

    @SerializedName("service_ids")
    val serviceIds: List<String>? = null,

    @SerializedName("journey_id")
    val journeyId: String? = null,

    @SerializedName("service_ids_remove")
    val serviceIdsRemove: List<String>? = null
) : ModelRequest()
