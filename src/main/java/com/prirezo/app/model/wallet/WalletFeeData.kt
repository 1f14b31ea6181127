/*
 * Holds one page of fee entries with its limit, page and total; both the list and each entry may
 * be null.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletFeeData(
    @SerializedName("data")
    val data: List<WalletFeeDataX?>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
