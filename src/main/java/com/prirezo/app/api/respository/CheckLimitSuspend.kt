/*
 * Passes the token, amount and transition code to walletRemoteDataSource.checkLimit and returns
 * its Retrofit Response unchanged for the caller to check.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.CheckLimit
import retrofit2.Response as ApiResponse

suspend fun WalletRepository.checkLimitSuspend(
    accessToken: String,
    amount: Long,
    transitionCode: String
): ApiResponse<CheckLimit> {
    return walletRemoteDataSource.checkLimit(accessToken, amount, transitionCode)
}
