/*
 * Request body for a boarding pass: a journey id, the element ids within that journey, a nested
 * delivery method object and a language code. Each field is optional and defaults to null.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class BoardingPassRequest(

        @SerializedName(value = "journey_id")
        val journeyId: String? = null,

        @SerializedName(value = "journey_element_ids")
        val journeyElementIds: List<String>? = null,

        @SerializedName(value = "delivery_method")
        val deliveryMethod: DeliveryMethodRequest? = null,

        @SerializedName(value = "language_code")
        val languageCode: String? = null

) : ModelRequest()
