/*
 * Gson model for a document payload, binding number, expiry date, issuance country and type to
 * their snake_case keys.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike DocumentData, no parameter has a default, so Kotlin callers must pass all four values.
 */
data class DocumentResponse(
    @SerializedName("number")
    val number: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?,
    @SerializedName("issuance_country_code")
    val issuanceCountryCode: String?,
    @SerializedName("document_type")
    val documentType: String?
) : ModelResponse()
