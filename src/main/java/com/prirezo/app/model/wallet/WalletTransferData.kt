package com.prirezo.app.model.wallet

/**
 * One wallet transfer as the transfer screens build it and the transfer request sends it; the
 * type fields go out as their valueX.
 */
data class WalletTransferData(
    val amount: Long,
    val bankCode: String,
    val bankName: String?,
    val description: String,
    val destBankCode: String?,
    val destBranch: String?,
    val destName: String,
    val destNumber: String?,
    val destOthers: String?,
    val destType: DestType,
    val fee: Int,
    val srcCurrency: String,
    val srcName: String,
    val srcNumber: String,
    val wallId: String,
    val srcType: SrcType,
    val transactionOthers: String,
    val transferType: CashType
)
