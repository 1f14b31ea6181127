/*
 * Holds a payment page, status and payment transaction id, all nullable.
 */
package app.payment.model

import app.common.BaseModel
import com.squareup.moshi.Json

data class PpidInfo(

    @Json(name = "paymentPage")
    val paymentPage: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "paymentTransactionId")
    val paymentTransactionId: String? = null

) : BaseModel() {

    /**
     * Replaces the generated toString so the output is labelled PPID, not PpidInfo; the generated
     * equals and hashCode are kept.
     */
    override fun toString(): String =
        "PPID(paymentPage=$paymentPage, status=$status, paymentTransactionId=$paymentTransactionId)"
}
