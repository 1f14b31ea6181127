package com.prirezo.app.model.wallet

import jq.b_2

/**
 * The list itself and each element in it may be null.
 */
data class WalletFeeData(
    @b_2("data")
    val data: List<WalletFeeDataX?>?,
    @b_2("limit")
    val limit: Int?,
    @b_2("page")
    val page: Int?,
    @b_2("total")
    val total: Int?
)
