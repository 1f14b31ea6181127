/*
 * Sends transfer OTP confirmation through walletRemoteDataSource.confirmOtpTransfer; the Response
 * body is typed OtpConfirmCashIn, and the caller checks its status.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.OtpConfirmCashIn
import retrofit2.Response as ApiResponse

suspend fun WalletRepository.confirmOtpTransferSuspend(
    accessToken: String,
    otp: String,
    requestId: String
): ApiResponse<OtpConfirmCashIn> {
    return walletRemoteDataSource.confirmOtpTransfer(accessToken, otp, requestId)
}
