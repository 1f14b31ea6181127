package com.prirezo.app.model.wallet

import jq.b_2

/**
 * fee is a String while amount is an Int, so convert before combining them.
 */
data class OtpConfirmCashOutDataX(
    @b_2("amount")
    val amount: Int?,
    @b_2("fee")
    val fee: String?,
    @b_2("referenceNumber")
    val referenceNumber: String?
)
