/*
 * Models the payment details reply as nullable strings that Gson fills by JSON key. It holds the
 * amount due, currency, pnr, last name, payment website URL, status and payment source.
 */
package com.prirezo.data.model.response.booking.paynow

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * The amount to be paid arrives as a string, not a number. Every field defaults to null when its
 * key is absent.
 */
data class PaymentResponse(@field:SerializedName("amount_to_be_paid") val amountToBePaid: String? = null,
                           @field:SerializedName("currency") val currency: String? = null,
                           @field:SerializedName("pnr") val pnr: String? = null,
                           @field:SerializedName("last_name") val lastName: String? = null,
                           @field:SerializedName("payment_website_url") val paymentWebsiteUrl: String? = null,
                           @field:SerializedName("status") val status: String? = null,
                           @field:SerializedName("payment_source") val paymentSource: String? = null):ModelResponse()
