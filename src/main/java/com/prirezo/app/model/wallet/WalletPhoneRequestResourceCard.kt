/*
 * Maps one resourceCard entry: a resource id and a linked resource number, both nullable strings.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletPhoneRequestResourceCard(
    @SerializedName("linkResourceNumber")
    val linkResourceNumber: String?,
    @SerializedName("resourceId")
    val resourceId: String?
)
