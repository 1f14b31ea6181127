package com.prirezo.data.model.response.booking.book

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * required is a nullable Boolean, so an absent value stays distinct from false.
 */
data class DocumentTypeResponse(
    @b_2("id") val id: String?,
    @b_2("document_type") val documentType: String?,
    @b_2("required") val required: Boolean?,
) : ModelResponse()
