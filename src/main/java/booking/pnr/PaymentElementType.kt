/*
 * Describes a payment element by id, type and subtype, with its amount, currency and an integer
 * exchange rate.
 */
package booking.pnr

import app.common.BaseModel

data class PaymentElementType(
    val elementId: String? = null,
    val elementType: String? = null,
    val elementSubType: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val exchangeRate: Int? = null,
): BaseModel()
