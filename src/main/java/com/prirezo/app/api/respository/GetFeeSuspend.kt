package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.WalletFee
import retrofit2.Response

/**
 * Unlike the token-taking wallet calls, no access token is passed here.
 */
suspend fun WalletRepository.getFeeSuspend(
    code: String,
    codeType: String
): Response<WalletFee> {
    return walletRemoteDataSource.getFee(code, codeType)
}
