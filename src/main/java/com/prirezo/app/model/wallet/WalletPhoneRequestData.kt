/*
 * Maps one wallet JSON object through Gson, nesting lists of linked items and resource cards plus
 * a single source-info object.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key gives null; both lists may also contain null
 * elements.
 */
data class WalletPhoneRequestData(
    @SerializedName("balanceWallet")
    val balanceWallet: String?,
    @SerializedName("customerID")
    val customerID: String?,
    @SerializedName("customerName")
    val customerName: String?,
    @SerializedName("customerSectorLevel")
    val customerSectorLevel: String?,
    @SerializedName("linkedItems")
    val linkedItems: List<WalletPhoneRequestLinkedItem?>?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("resourceCard")
    val resourceCard: List<WalletPhoneRequestResourceCard?>?,
    @SerializedName("sourceInfo")
    val sourceInfo: WalletPhoneRequestSourceInfo?,
    @SerializedName("walletID")
    val walletID: String?
)
