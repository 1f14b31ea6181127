/*
 * Holds booking and payment transaction ids, a payment URL, and success and failure callback URLs;
 * each is a nullable String that defaults to null when not given.
 */
package app.payment.model

import app.common.BaseModel
import com.squareup.moshi.Json

data class PayNow(

    @Json(name = "bookingTransactionId")
    val bookingTransactionId: String? = null,

    @Json(name = "paymentUrl")
    val paymentUrl: String? = null,

    @Json(name = "paymentTransactionId")
    val paymentTransactionId: String? = null,

    @Json(name = "callbackFailureUrl")
    val callbackFailureUrl: String? = null,

    @Json(name = "callbackSuccessUrl")
    val callbackSuccessUrl: String? = null

) : BaseModel()
