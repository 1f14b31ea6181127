package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Both fields may be null. amount is held as an Int, not a decimal.
 */
data class CheckLimitData(
    @b_2("amount")
    val amount: Int?,
    @b_2("transaction_code")
    val transactionCode: String?
)
