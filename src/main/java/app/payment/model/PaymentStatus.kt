/*
 * Holds a status string with its payment transaction id and ppid, all nullable, each mapped to its
 * Moshi key.
 */
package app.payment.model

import app.common.BaseModel
import com.squareup.moshi.Json

data class PaymentStatus(


	@Json(name= "status")
	val status: String? = null,
	@Json(name= "paymentTransactionId")
	val paymentTransactionId: String? = null,
	@Json(name= "ppid")
	val ppid: String? = null

) : BaseModel()
