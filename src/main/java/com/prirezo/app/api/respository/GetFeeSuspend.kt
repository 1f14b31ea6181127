/*
 * Requests a WalletFee by code and code type; no access token is passed, and the Response is
 * returned unchecked.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.WalletFee
import retrofit2.Response as ApiResponse

suspend fun WalletRepository.getFeeSuspend(
    code: String,
    codeType: String
): ApiResponse<WalletFee> {
    return walletRemoteDataSource.getFee(code, codeType)
}
