/*
 * Requests a NameUserTransfer for the account number, bank code and card number; no access token
 * is passed, and the Response is returned unchecked.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.NameUserTransfer
import retrofit2.Response as ApiResponse

suspend fun WalletRepository.getNameUserTransferSuspend(
    accNumber: String,
    bankCode: String,
    cardNumber: String
): ApiResponse<NameUserTransfer> {
    return walletRemoteDataSource.getNameUserTransfer(accNumber, bankCode, cardNumber)
}
