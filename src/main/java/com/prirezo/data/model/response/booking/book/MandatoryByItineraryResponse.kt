/*
 * Wraps the nullable list of document types read from the document_types key.
 */
package com.prirezo.data.model.response.booking.book

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class MandatoryByItineraryResponse(
    @SerializedName("document_types")
    val documentTypeList: List<DocumentTypeResponse>?
) : ModelResponse()
