/*
 * Groups the inputs of one cash operation: a Long amount, an Int fee, a linked card and a type.
 */
package com.prirezo.app.model.wallet

data class WalletCashData(
    val amount: Long,
    val fee: Int,
    val card: UserWalletWalletLink,
    val mobile: String,
    val detail: String,
    val wallId: String,
    val type: CashType,
    val resourceId: String
)
