/*
 * Forwards an OTP cash-in's access token and WalletCashData bundle to walletRemoteDataSource,
 * returning its result as is.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.WalletCashData

suspend fun WalletRepository.requestOtpCashInRequest(accessToken: String, bundle: WalletCashData) =
    walletRemoteDataSource.requestOtpCashIn(accessToken, bundle)
