/*
 * Value-compared data class of optional payment lookup fields, all null by default.
 */
package app.payment

import app.common.BaseParam

data class PPIDParam(
    val bookingTransactionId: String? = null,
    val pnrCode: String? = null,
    val lastName: String? = null,
    val paymentType: Int? = null
) : BaseParam()
