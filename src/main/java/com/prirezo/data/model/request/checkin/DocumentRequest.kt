/*
 * Holds a travel document's number, expiry date, issuing country, type and holder name for Gson.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so callers must pass each one, even if it is null.
 */
data class DocumentRequest(
        @SerializedName("number")
        val number: String?,
        @SerializedName("expiry_date")
        val expiryDate: String?,
        @SerializedName("issuance_country_code")
        val issuanceCountryCode: String?,
        @SerializedName("document_type")
        val documentType: String?,
        @SerializedName("name")
        val name: NameRequest?
) : ModelRequest()
