package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Every field is nullable and all dates stay plain strings, so callers must handle missing values
 * and do any date parsing themselves.
 */
data class UserWalletWalletLink(
    @b_2("bankCode")
    val bankCode: String?,
    @b_2("bankInfo")
    val bankInfo: UserWalletBankInfo?,
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("dateLink")
    val dateLink: String?,
    @b_2("dateOpenCard")
    val dateOpenCard: String?,
    @b_2("dateUnLink")
    val dateUnLink: String?,
    @b_2("id")
    val id: String?,
    @b_2("linkResourceName")
    val linkResourceName: String?,
    @b_2("linkResourceNumber")
    val linkResourceNumber: String?,
    @b_2("linkType")
    val linkType: String?,
    @b_2("linkedData")
    val linkedData: String?,
    @b_2("paymentDetails")
    val paymentDetails: String?,
    @b_2("resourceId")
    val resourceId: String?,
    @b_2("status")
    val status: String?,
    @b_2("transactionId")
    val transactionId: String?,
    @b_2("updatedAt")
    val updatedAt: String?
)
