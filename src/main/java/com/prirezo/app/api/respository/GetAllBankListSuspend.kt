/*
 * Fetches the bank list with the access token through walletRemoteDataSource and returns the
 * Retrofit Response unchecked.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.ListBankItem
import retrofit2.Response as ApiResponse

suspend fun WalletRepository.getAllBankListSuspend(
    accessToken: String
): ApiResponse<ListBankItem> {
    return walletRemoteDataSource.getAllBankList(accessToken)
}
