/*
 * Holds a page of rule entries with limit, page and total counts; each stays null when its key is
 * absent.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletRulesData(
    @SerializedName("data")
    val `data`: List<WalletRulesDataX>?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?
)
