/*
 * Holds the delivery details for a document (type, recipient, sender, subject and optional
 * attachment) under the JSON keys named for Gson.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any of them may be left out.
 */
data class DeliveryMethodRequest(
        @SerializedName("delivery_method_type")
        val deliveryMethodType: String? = null,
        @SerializedName("document_type")
        val documentType: String? = null,
        @SerializedName("recipient")
        val recipient: String? = null,
        @SerializedName("sender")
        val sender: String? = null,
        @SerializedName("subject")
        val subject: String? = null,
        @SerializedName("attachment")
        val attachment: AttachmentRequest? = null
) : ModelRequest()
