/*
 * Carries a Gson-mapped nullable integer code and a nullable MbRes value.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class WalletPhoneRequest(
    @SerializedName("code") val code: Int?,
    @SerializedName("mbRes") val mbRes: MbRes?
)
