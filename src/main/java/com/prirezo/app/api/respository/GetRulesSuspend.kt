package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.WalletRules
import network.ApiResponse

/**
 * kind is the only argument; no access token is sent.
 */
suspend fun WalletRepository.getRulesSuspend(
    kind: String
): ApiResponse<WalletRules> {
    return walletRemoteDataSource.getRules(kind)
}
