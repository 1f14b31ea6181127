package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Both code and data may be null, so check data before reading it.
 */
data class WalletFee(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val data: WalletFeeData?
)
