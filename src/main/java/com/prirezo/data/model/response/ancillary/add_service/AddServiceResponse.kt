/*
 * Gson model of an add-service reply, holding optional error entries and service items, and either
 * list stays null when its key is absent.
 */
package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class AddServiceResponse(

    @SerializedName("errors")
    val errors: List<ErrorResponse>? = null,

    @SerializedName("service_items")
    val serviceItems: List<ServiceItemResponse>? = null

) : ModelResponse()
