/*
 * Gson request body for one regulatory document, where all four fields are nullable strings and
 * the expiry date is sent as text without parsing.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class RegulatoryDocumentRequest(
    @SerializedName("document_type")
    val documentType: String?,
    @SerializedName("document_number")
    val documentNumber: String?,
    @SerializedName("issuance_country_code")
    val issuanceCountryCode: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?
) : ModelRequest()
