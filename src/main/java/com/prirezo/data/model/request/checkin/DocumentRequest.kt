package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * There are no defaults here, so every field must be passed explicitly, though each may be null.
 */
data class DocumentRequest(
        @b_2("number")
        val number: String?,
        @b_2("expiry_date")
        val expiryDate: String?,
        @b_2("issuance_country_code")
        val issuanceCountryCode: String?,
        @b_2("document_type")
        val documentType: String?,
        @b_2("name")
        val name: NameRequest?
) : ModelRequest()
