/*
 * Maps a wallet's sourceInfo JSON object; all five fields are nullable strings, so status and
 * currency arrive as raw text with no parsing.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletPhoneRequestSourceInfo(
    @SerializedName("sourceCurrency")
    val sourceCurrency: String?,
    @SerializedName("sourceName")
    val sourceName: String?,
    @SerializedName("sourceNumber")
    val sourceNumber: String?,
    @SerializedName("sourceStatus")
    val sourceStatus: String?,
    @SerializedName("sourceType")
    val sourceType: String?
)
