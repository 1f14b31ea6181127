package com.prirezo.data.model.response.booking.paynow

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * The amount stays a String, not a number, and every field defaults to null, so nothing here
 * parses or validates it.
 */
data class PaymentResponse(@field:b_2("amount_to_be_paid") val amountToBePaid: String? = null,
                           @field:b_2("currency") val currency: String? = null,
                           @field:b_2("pnr") val pnr: String? = null,
                           @field:b_2("last_name") val lastName: String? = null,
                           @field:b_2("payment_website_url") val paymentWebsiteUrl: String? = null,
                           @field:b_2("status") val status: String? = null,
                           @field:b_2("payment_source") val paymentSource: String? = null):ModelResponse()
