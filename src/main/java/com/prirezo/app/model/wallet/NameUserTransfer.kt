/*
 * Gson reads a numeric code plus a nested NameUserTransferMbRes envelope from JSON.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class NameUserTransfer(
    @field:SerializedName("code")
    val code: Int?,
    @field:SerializedName("mbRes")
    val mbRes: NameUserTransferMbRes?
)
