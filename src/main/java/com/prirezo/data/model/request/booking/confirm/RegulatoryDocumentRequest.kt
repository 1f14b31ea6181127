package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All four fields are nullable with no defaults, so every caller must pass each one.
 */
data class RegulatoryDocumentRequest(
    @b_2("document_type")
    val documentType: String?,
    @b_2("document_number")
    val documentNumber: String?,
    @b_2("issuance_country_code")
    val issuanceCountryCode: String?,
    @b_2("expiry_date")
    val expiryDate: String?
) : ModelRequest()
