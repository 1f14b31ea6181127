/*
 * Gives a passenger type's base fare, discount and total in one currency; only paxBaseFareAmount
 * allows fractions.
 */
package booking.pnr

import app.common.BaseModel

data class PaxBaseFare(
    val paxType: String? = null,
    val paxBaseFareAmount: Double? = null,
    val currencyCode: String? = null,
    val totalAmount: Int? = null,
    val baseFareDiscount: Int? = null,
    val baseFareAmount: Int? = null,
): BaseModel()
