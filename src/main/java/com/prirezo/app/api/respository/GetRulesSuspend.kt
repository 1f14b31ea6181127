/*
 * Requests WalletRules for the given kind with no access token and returns the Retrofit Response
 * unchanged.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.WalletRules
import retrofit2.Response as ApiResponse

suspend fun WalletRepository.getRulesSuspend(
    kind: String
): ApiResponse<WalletRules> {
    return walletRemoteDataSource.getRules(kind)
}
