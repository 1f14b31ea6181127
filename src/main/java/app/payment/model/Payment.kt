/*
 * Holds the amount to be paid and its currency, both kept as strings, along with the PNR, last
 * name, payment website URL, status and payment source, each a nullable String.
 */
package app.payment.model

import app.common.BaseModel
import com.squareup.moshi.Json

data class Payment(

    @Json(name = "amountToBePaid")
    val amountToBePaid: String? = null,

    @Json(name = "currency")
    val currency: String? = null,

    @Json(name = "pnr")
    val pnr: String? = null,

    @Json(name = "lastName")
    val lastName: String? = null,

    @Json(name = "paymentWebsiteUrl")
    val paymentWebsiteUrl: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "paymentSource")
    val paymentSource: String? = null

) : BaseModel()
