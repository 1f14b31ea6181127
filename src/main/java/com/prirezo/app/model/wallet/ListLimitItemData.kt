/*
 * Gson reads one limit entry from JSON into this class, all properties nullable.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * Gson fails on a fractional JSON amount, since amount is an Int.
 */
data class ListLimitItemData(
    @field:SerializedName("amount")
    val amount: Int?,
    @field:SerializedName("des")
    val des: String?,
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("level")
    val level: String?,
    @field:SerializedName("targetCode")
    val targetCode: String?,
    @field:SerializedName("transactionCode")
    val transactionCode: String?
)
