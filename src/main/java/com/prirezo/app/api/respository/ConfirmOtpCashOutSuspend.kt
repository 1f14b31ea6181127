package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.OtpConfirmCashOut
import retrofit2.Response

/**
 * Keeps the same otp-then-requestId order as the cash-in confirmation.
 */
suspend fun WalletRepository.confirmOtpCashOutSuspend(
    accessToken: String,
    otp: String,
    requestId: String
): Response<OtpConfirmCashOut> {
    return walletRemoteDataSource.confirmOtpCashOut(accessToken, otp, requestId)
}
