/*
 * Although named for an OTP request, this delegates to walletRemoteDataSource.requestCashOutFast
 * with the same token and bundle.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.WalletCashData

suspend fun WalletRepository.requestOtpCashOutFastRequest(accessToken: String, bundle: WalletCashData) =
    walletRemoteDataSource.requestCashOutFast(accessToken, bundle)
