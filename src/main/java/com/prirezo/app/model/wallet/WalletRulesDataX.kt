package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * One entry of WalletRulesData.data; the app only keeps the first one (BaseDepositViewModel.walletRules).
 */
class WalletRulesDataX(
    @SerializedName("title") val title: String?,
    @SerializedName("des") val des: String?
)
