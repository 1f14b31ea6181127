/*
 * Pairs a guest id with the amount that guest must pay; both nullable.
 */
package app.booking.param

import app.common.BaseParam

data class PaymentGuestDetailParam (
    val guestId: String?=null,
    val totalAmountToBePaidPerGuest: Double?=null
) : BaseParam()
