/*
 * Passes the access token and password to walletRemoteDataSource.confirmPassword and returns the
 * Retrofit Response unchanged for the caller to check.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.WalletCodePassConfirm
import retrofit2.Response as ApiResponse

suspend fun WalletRepository.confirmPasswordSuspend(
    accessToken: String,
    pass: String
): ApiResponse<WalletCodePassConfirm> {
    return walletRemoteDataSource.confirmPassword(accessToken, pass)
}
