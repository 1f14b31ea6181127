/*
 * Passes the OTP and request ID for cash-in confirmation to walletRemoteDataSource and returns the
 * Response; the caller must check its status and body.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.OtpConfirmCashIn
import retrofit2.Response as ApiResponse

suspend fun WalletRepository.confirmOtpCashInSuspend(
    accessToken: String,
    otp: String,
    requestId: String
): ApiResponse<OtpConfirmCashIn> {
    return walletRemoteDataSource.confirmOtpCashIn(accessToken, otp, requestId)
}
