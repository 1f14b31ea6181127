/*
 * Pairs a travel document with personal details in one request body under the "document" and
 * "personal_details" JSON keys.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class DetailToAddRequest(
        @SerializedName("document")
        val document: DocumentRequest? = null,
        @SerializedName("personal_details")
        val personalDetail: PersonalDetailRequest? = null

) : ModelRequest()
