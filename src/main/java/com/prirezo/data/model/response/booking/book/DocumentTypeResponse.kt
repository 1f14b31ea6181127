/*
 * Describes one document type under Gson JSON keys: its id, name and required flag, each possibly
 * null.
 */
package com.prirezo.data.model.response.booking.book

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class DocumentTypeResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("document_type") val documentType: String?,
    @SerializedName("required") val required: Boolean?,
) : ModelResponse()
