/*
 * Fetches limits for a code with the token through walletRemoteDataSource and returns the Response
 * for the caller to check.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.ListLimitItem
import retrofit2.Response as ApiResponse

suspend fun WalletRepository.getLimitSuspend(
    token: String,
    code: String
): ApiResponse<ListLimitItem> {
    return walletRemoteDataSource.getLimit(token, code)
}
