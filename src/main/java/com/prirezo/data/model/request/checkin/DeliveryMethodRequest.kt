package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every field defaults to null, so an instance can be built from any subset of delivery details.
 */
data class DeliveryMethodRequest(
        @b_2("delivery_method_type")
        val deliveryMethodType: String? = null,
        @b_2("document_type")
        val documentType: String? = null,
        @b_2("recipient")
        val recipient: String? = null,
        @b_2("sender")
        val sender: String? = null,
        @b_2("subject")
        val subject: String? = null,
        @b_2("attachment")
        val attachment: AttachmentRequest? = null
) : ModelRequest()
