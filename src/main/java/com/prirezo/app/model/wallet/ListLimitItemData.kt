package com.prirezo.app.model.wallet

import jq.b_2

/**
 * amount is Int?, so a null amount must be handled apart from zero.
 */
data class ListLimitItemData(
    @field:b_2("amount")
    val amount: Int?,
    @field:b_2("des")
    val des: String?,
    @field:b_2("id")
    val id: String?,
    @field:b_2("level")
    val level: String?,
    @field:b_2("targetCode")
    val targetCode: String?,
    @field:b_2("transactionCode")
    val transactionCode: String?
)
