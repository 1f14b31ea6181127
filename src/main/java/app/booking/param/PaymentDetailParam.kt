/*
 * Gives the currency and total to pay, with a per-guest breakdown in paymentGuestDetail.
 */
package app.booking.param

import app.common.BaseParam

data class PaymentDetailParam (
    val paymentGuestDetail: List<PaymentGuestDetailParam>?=null,
    val currency: String?=null,
    val totalAmountToBePaid: Double?=null
) : BaseParam()
