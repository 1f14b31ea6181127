package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Unlike DetailChoiceResponse, there are no defaults: every argument must be given, though each
 * may be null.
 */
data class DocumentResponse(
    @b_2("number")
    val number: String?,
    @b_2("expiry_date")
    val expiryDate: String?,
    @b_2("issuance_country_code")
    val issuanceCountryCode: String?,
    @b_2("document_type")
    val documentType: String?
) : ModelResponse()
