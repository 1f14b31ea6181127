/*
 * Names an attached document by its type and name. Both fields default to null and are written
 * under snake_case keys.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class AttachmentRequest(

        @SerializedName(value = "document_type")
        val documentType: String? = null,

        @SerializedName(value = "document_name")
        val documentName: String? = null

) : ModelRequest()
