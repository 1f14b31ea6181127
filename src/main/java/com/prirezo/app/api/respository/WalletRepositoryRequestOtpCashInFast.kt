/*
 * Forwards a fast OTP cash-in's token and WalletCashData bundle to
 * walletRemoteDataSource.requestOtpCashInFast, returning its result directly.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.WalletCashData

suspend fun WalletRepository.requestOtpCashInFastRequest(accessToken:String, bundle: WalletCashData) =
    walletRemoteDataSource.requestOtpCashInFast(accessToken, bundle)
