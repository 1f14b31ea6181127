/*
 * Forwards a cash-out's access token and WalletCashData bundle unchanged to
 * walletRemoteDataSource.requestCashOut, from a coroutine.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.WalletCashData

suspend fun WalletRepository.requestCashOutRequest(accessToken: String, bundle: WalletCashData) =
    walletRemoteDataSource.requestCashOut(accessToken, bundle)
