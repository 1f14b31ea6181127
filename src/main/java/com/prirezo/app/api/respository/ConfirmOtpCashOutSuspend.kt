/*
 * Passes the OTP and request ID for cash-out confirmation to walletRemoteDataSource and returns
 * the Response; the caller must check its status and body.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.OtpConfirmCashOut
import retrofit2.Response as ApiResponse

suspend fun WalletRepository.confirmOtpCashOutSuspend(
    accessToken: String,
    otp: String,
    requestId: String
): ApiResponse<OtpConfirmCashOut> {
    return walletRemoteDataSource.confirmOtpCashOut(accessToken, otp, requestId)
}
