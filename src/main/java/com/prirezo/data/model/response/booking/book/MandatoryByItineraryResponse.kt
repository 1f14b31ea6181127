package com.prirezo.data.model.response.booking.book

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * A null list and an empty list are distinct states here.
 */
data class MandatoryByItineraryResponse(
    @b_2("document_types")
    val documentTypeList: List<DocumentTypeResponse>?
) : ModelResponse()
