/*
 * Holds one optional payment transaction id, null by default, with value equality.
 */
package app.payment

import app.common.BaseParam

data class PaymentStatusParam(
    val paymentTransactionId: String? = null
) : BaseParam()
